/*
 * Converts FenriMexResponse.Reason to and from a JSON object with reasonPhrase and reasonCode
 * keys, following the same pattern as the response adapter. It reads keys by option index, then
 * constructs the object directly when reasonPhrase was present. When it was not, it uses a cached
 * reflective constructor with a default mask.
 */
package com.dorbelia.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import text.StringBuilding

class FenriMexResponse_ReasonJsonAdapter(moshi: Moshi) : JsonAdapter<FenriMexResponse.Reason>() {

    val options: JsonReader.Options = JsonReader.Options.of("reasonPhrase", "reasonCode")

    private val reasonPhraseAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "reasonPhrase")
    private val reasonCodeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "reasonCode")

    @Volatile
    private var constructorCache: Constructor<FenriMexResponse.Reason>? = null

    override fun toString(): String =
        StringBuilding.build("GeneratedJsonAdapter(FenriMexResponse.Reason)", 47, "toString(...)")

    override fun fromJson(reader: JsonReader): FenriMexResponse.Reason {
        reader.beginObject()

        // A cleared bit marks a parameter that was read, so its default value is not applied.
        var mask = -1
        var reasonPhrase: String? = null
        var reasonCode: String? = null

        while (reader.hasNext()) {
            // Index -1 marks an unknown key, which is skipped together with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Null is accepted; clearing bit 0x1 records that the first parameter,
                // reasonPhrase, was supplied.
                0 -> reasonPhrase = reasonPhraseAdapter.fromJson(reader).also {
                    mask = mask and 0xfffffffe.toInt()
                }

                // reasonCode is required: a JSON null fails here, and an absent key fails after
                // the loop.
                1 -> reasonCode = reasonCodeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("reasonCode", "reasonCode", reader)
            }
        }

        reader.endObject()
        // The mask goes from -1 to -2 (0xfffffffe) only once reasonPhrase has been read, so in
        // that case both values go straight to the constructor.
        return if (mask == 0xfffffffe.toInt()) {
            FenriMexResponse.Reason(
                reasonPhrase,
                reasonCode ?: throw Util.missingProperty("reasonCode", "reasonCode", reader)
            )
        } else {
            // When reasonPhrase is absent the mask stays -1, and the reflective constructor
            // applies its declared default; the lookup is cached for later calls.
            val localConstructor: Constructor<FenriMexResponse.Reason> =
                constructorCache ?: FenriMexResponse.Reason::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { constructorCache = it }
            localConstructor.newInstance(
                reasonPhrase,
                reasonCode ?: throw Util.missingProperty("reasonCode", "reasonCode", reader), mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: FenriMexResponse.Reason?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reasonPhrase")
        reasonPhraseAdapter.toJson(writer, value.reasonPhrase)
        writer.name("reasonCode")
        reasonCodeAdapter.toJson(writer, value.reasonCode)
        writer.endObject()
    }
}
