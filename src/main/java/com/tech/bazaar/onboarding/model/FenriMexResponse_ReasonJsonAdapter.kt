/*
 * Parses the nested reason object with the same mask scheme as the outer adapter, where bit 0
 * stands for reasonPhrase. If reasonPhrase appeared, the primary constructor is used. Otherwise a
 * cached reflective constructor lets Kotlin fill in the empty-string default. fromJson never
 * returns null, although the adapter's type allows a nullable Reason.
 */
package com.tech.bazaar.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes FenriMexResponse.Reason; reasonCode is required, reasonPhrase falls back to
 * its default when absent.
 */
class FenriMexResponse_ReasonJsonAdapter(moshi: Moshi) :
    JsonAdapter<FenriMexResponse.Reason?>() {

    /**
     * Position 0 is reasonPhrase and 1 is reasonCode, matching the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "reasonPhrase",
            "reasonCode"
        )
    private val reasonPhraseAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "reasonPhrase"
        )

    private val reasonCodeAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java, emptySet(),
            "reasonCode"
        )

    @Volatile
    private var cachedConstructor: Constructor<FenriMexResponse.Reason>? = null

    override fun fromJson(reader: JsonReader): FenriMexResponse.Reason {
        var reasonPhrase: String? = null
        var reasonCode: String? = null
        // All bits set means reasonPhrase should take its default. Clearing bit 0 marks it as
        // supplied.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    reasonPhrase = this.reasonPhraseAdapter.fromJson(reader)
                    // Cleared even when the value is JSON null, so an explicit null reaches the
                    // model instead of the empty-string default. For example, -1 and -2 gives -2.
                    mask0 = mask0 and -2
                }
                1 -> {
                    // A JSON null for reasonCode fails at once; a missing key is caught after the
                    // loop.
                    reasonCode = reasonCodeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "reasonCode",
                            "reasonCode", reader
                        )
                }
            }
        }
        reader.endObject()
        reasonCode = reasonCode ?: throw Util.missingProperty(
            "reasonCode",
            "reasonCode", reader
        )
        // mask0 is either -1 or -2 here. -2 means reasonPhrase was read, so the plain constructor
        // fits.
        if (mask0 == -2) {
            return FenriMexResponse.Reason(reasonPhrase, reasonCode)
        }
        // call constructor.
        val localConstructor = cachedConstructor
            ?: FenriMexResponse.Reason::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )?.also {
                // Cached so that later parses without reasonPhrase skip getDeclaredConstructor.
                cachedConstructor = it
            }

        // Mask -1 makes the synthetic constructor substitute "" for reasonPhrase. The trailing
        // null fills the marker slot.
        return localConstructor!!.newInstance(reasonPhrase, reasonCode, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: FenriMexResponse.Reason?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Writes reasonPhrase and reasonCode in options order, each through its own adapter.
        writer.beginObject()
        writer.name("reasonPhrase")
        reasonPhraseAdapter.toJson(writer, value.reasonPhrase)
        writer.name("reasonCode")
        reasonCodeAdapter.toJson(writer, value.reasonCode)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FenriMexResponse.Reason)"
    }
}
