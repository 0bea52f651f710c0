/*
 * Converts MfaSteps to and from a JSON object with the keys name and fallbacks, using String and
 * List<Fallbacks> adapters obtained from the Moshi instance at construction. fromJson records in
 * mask0 which keys it has read. If both keys were read, it calls the ordinary constructor;
 * otherwise it calls the Kotlin defaults constructor through reflection, looked up once and cached
 * in constructorRef. A JSON null for either key throws; only a missing key falls back to a
 * default. toJson always writes both keys, name first.
 */
package bazaar.tech.com.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MfaStepsJsonAdapter(moshi: Moshi) : JsonAdapter<MfaSteps>() {
    /**
     * selectName returns the position of the key in this list, so 0 means name and 1 means
     * fallbacks; the when branches in fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "fallbacks")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val fallbacksAdapter: JsonAdapter<List<Fallbacks>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Fallbacks::class.java),
            emptySet(), "fallbackList")

    @Volatile
    private var constructorRef: Constructor<MfaSteps>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MfaSteps)"

    override fun fromJson(reader: JsonReader): MfaSteps {
        reader.beginObject()
        var name: String? = null
        var fallbacks: List<Fallbacks>? = null
        // mask0 starts with every bit set, and each key read clears its own bit (bit 0 for name,
        // bit 1 for fallbacks). After both keys are read, mask0 is -1 with the low two bits
        // cleared, which is 0xfffffffc.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    fallbacks = fallbacksAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fallbackList", "fallbacks", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffffc.toInt()) {
            MfaSteps(
                name = name as String,
                fallbackList = fallbacks as MutableList<Fallbacks>
            )
        } else {
            // Some properties were absent, so the synthetic constructor fills in their defaults.
            val localConstructor: Constructor<MfaSteps> = this.constructorRef ?:
            MfaSteps::class.java.getDeclaredConstructor(String::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // Each bit still set tells the defaults constructor to ignore the value passed and use
            // the declared default. For example, if only name was read, bit 1 stays set, so
            // fallbacks takes its default. The trailing null fills the marker parameter.
            localConstructor.newInstance(
                name,
                fallbacks,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MfaSteps?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("fallbacks")
        fallbacksAdapter.toJson(writer, value_.fallbackList)
        writer.endObject()
    }
}
