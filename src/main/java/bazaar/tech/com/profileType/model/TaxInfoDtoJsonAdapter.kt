/*
 * Converts TaxInfoDto to and from JSON with Moshi in the same way as the store adapter. Both
 * fields are optional, so fromJson records in a bit mask which ones were read. It uses the plain
 * constructor only when both appeared, and otherwise a cached synthetic defaults constructor.
 * Explicit nulls throw and unknown names are skipped.
 */
package bazaar.tech.com.profileType.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

internal class TaxInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TaxInfoDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ntn", "strn")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "ntn")

    @Volatile
    private var constructorRef: Constructor<TaxInfoDto>? = null

    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("TaxInfoDto").
                append(')')
    }

    public override fun fromJson(reader: JsonReader): TaxInfoDto {
        var ntn: String? = null
        var strn: String? = null
        reader.beginObject()
        // Bit 0 is cleared when ntn is read and bit 1 when strn is read; set bits mark parameters
        // left to their defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    ntn = stringAdapter.fromJson(reader)
                    if (ntn == null) {
                        throw Util.unexpectedNull("ntn", "ntn", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    strn = stringAdapter.fromJson(reader)
                    if (strn == null) {
                        throw Util.unexpectedNull("strn", "strn", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both bits are cleared; {"ntn":"x"} leaves 0xfffffffd and goes to the
        // else branch, where strn becomes an empty string.
        return if (mask0 == 0xfffffffc.toInt()) {
            TaxInfoDto(
                    ntn = ntn as String, strn = strn as String)
        } else {
            // Reflection happens once, and later partial reads reuse the cached constructor.
            val localConstructorRef = this.constructorRef ?:
                    TaxInfoDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            localConstructorRef.newInstance(ntn, strn, mask0, null)
        }
    }

    /**
     * Both fields are always written, so an empty default appears as an empty string rather than
     * being omitted.
     */
    public override fun toJson(writer: JsonWriter, value: TaxInfoDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ntn")
        stringAdapter.toJson(writer, value.ntn)
        writer.name("strn")
        stringAdapter.toJson(writer, value.strn)
        writer.endObject()
    }
}
