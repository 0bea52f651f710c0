/*
 * Moshi adapter for TaxInfoDto, whose ntn and strn properties both have default values. fromJson
 * records which keys it has seen in a bitmask. When both keys arrive, it calls the two-argument
 * constructor. Otherwise it looks up Kotlin's defaults constructor by reflection, caches it in a
 * volatile field and passes the mask, so Kotlin fills each unseen property with its default.
 * toJson always writes both keys.
 */
package bazaar.tech.com.signup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateStoreRequestForConsumerModel_TaxInfoDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateStoreRequestForConsumerModel.TaxInfoDto>() {
    /**
     * Index 0 is ntn and index 1 is strn, matching both the when branches and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("ntn", "strn"))

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "ntn",
    )

    @Volatile
    private var constructorRef:
        Constructor<CreateStoreRequestForConsumerModel.TaxInfoDto>? =
        null

    override fun fromJson(reader: JsonReader): CreateStoreRequestForConsumerModel.TaxInfoDto {
        reader.beginObject()
        var ntn: String? = null
        var strn: String? = null
        // mask starts with every bit set; bit 0 stands for ntn and bit 1 for strn, and a bit still
        // set tells the defaults constructor to use that parameter's default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    ntn = stringAdapter.fromJson(reader)
                    // Reading ntn clears bit 0: -1 and ~1 gives 0xFFFFFFFE.
                    mask = mask and 0x00000001.inv()

                    if (ntn == null) {
                        throw Util.unexpectedNull("ntn", "ntn", reader)
                    }
                }

                1 -> {
                    strn = stringAdapter.fromJson(reader)
                    // Reading strn clears bit 1; with both keys read, the mask becomes 0xFFFFFFFC,
                    // the value checked below.
                    mask = mask and 0x00000002.inv()

                    if (strn == null) {
                        throw Util.unexpectedNull("strn", "strn", reader)
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields present: call the primary constructor, otherwise fall back to the defaults constructor
        return if (mask == 0xfffffffc.toInt()) {
            // The casts hold because this branch is reached only after both keys were read and
            // each passed its null check.
            CreateStoreRequestForConsumerModel.TaxInfoDto(ntn as String, strn as String)
        } else {
            // The reflective lookup normally runs once per adapter instance; concurrent first
            // calls may each look it up and store the same constructor.
            val constructor = constructorRef ?: CreateStoreRequestForConsumerModel.TaxInfoDto::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // Example: JSON with only ntn leaves the mask at 0xFFFFFFFD, so ntn is used and strn,
            // passed as null, gets its default; the trailing null fills the marker parameter.
            constructor.newInstance(
                ntn,
                strn,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CreateStoreRequestForConsumerModel.TaxInfoDto?) {
        // A null TaxInfoDto is rejected; wrap the adapter with nullSafe() to write nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written even when they hold their default values.
        writer.beginObject()
        writer.name("ntn")
        stringAdapter.toJson(writer, value_.ntn)
        writer.name("strn")
        stringAdapter.toJson(writer, value_.strn)
        writer.endObject()
    }

    /**
     * The capacity 67 is the 56-character outer adapter string plus the 11 characters of
     * ".TaxInfoDto".
     */
    override fun toString(): String =
        buildString(67) { append("GeneratedJsonAdapter(CreateStoreRequestForConsumerModel.TaxInfoDto)") }
}
