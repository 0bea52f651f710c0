/*
 * Reads and writes TaxInfoDto, whose two string fields have defaults. Decoding records in a bit
 * mask which keys appeared; when both did, it calls the normal constructor, otherwise Kotlin's
 * default-arguments constructor, which takes the mask and fills in defaults for unset fields. That
 * constructor is found by reflection on first need and cached in a volatile field for later calls.
 */
package bazaar.tech.com.signup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class CreateStoreRequestModel_TaxInfoDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateStoreRequestModel.TaxInfoDto>() {
    /**
     * Volatile so a constructor cached by one thread is visible to others; two threads racing may
     * both look it up, which only repeats work.
     */
    @Volatile
    private var constructorRef: Constructor<CreateStoreRequestModel.TaxInfoDto>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("ntn", "strn")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "ntn")

    override fun fromJson(reader: JsonReader): CreateStoreRequestModel.TaxInfoDto? {
        var ntn: String? = null
        var strn: String? = null
        // Each bit still set marks a property absent from the JSON, left to its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    ntn =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("ntn", "ntn", reader)
                    // Clears bit 0 for ntn; for example only ntn present leaves mask0 at
                    // 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    strn =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("strn", "strn", reader)
                    // Clears bit 1 for strn.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both low bits cleared means both keys were read, so the non-null casts cannot fail; with
        // only ntn present the mask stays 0xfffffffe and the else branch gives strn its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            CreateStoreRequestModel.TaxInfoDto(
                ntn = ntn as String,
                strn = strn as String,
            )
        } else {
            // The parameter types are the two fields, the int mask and the marker class, the shape
            // of Kotlin's default-arguments constructor for this class.
            val localConstructor: Constructor<CreateStoreRequestModel.TaxInfoDto> =
                this.constructorRef ?: CreateStoreRequestModel.TaxInfoDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Set bits in mask0 tell the constructor which arguments to replace with defaults, so
            // a null passed for an absent field is not kept.
            localConstructor.newInstance(
                ntn,
                strn,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: CreateStoreRequestModel.TaxInfoDto?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, including values that equal the defaults.
        writer.beginObject()
        writer.name("ntn")
        stringAdapter.toJson(writer, value.ntn)
        writer.name("strn")
        stringAdapter.toJson(writer, value.strn)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CreateStoreRequestModel.TaxInfoDto)"
    }
}
