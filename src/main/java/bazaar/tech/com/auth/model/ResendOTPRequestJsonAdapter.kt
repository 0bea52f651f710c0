/*
 * Converts ResendOTPRequest to and from JSON, reading factorType from the key resendFactorType.
 * Both fields have empty-string defaults, so fromJson tracks in mask0 which keys appeared. If both
 * appeared, it uses the plain constructor; otherwise it uses the reflective defaults constructor,
 * looked up once and kept in constructorRef. A JSON null for either key still throws, since only a
 * missing key may fall back to a default.
 */
package bazaar.tech.com.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ResendOTPRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ResendOTPRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token",
        "resendFactorType")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "token")

    @Volatile
    private var constructorRef: Constructor<ResendOTPRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ResendOTPRequest)"

    override fun fromJson(reader: JsonReader): ResendOTPRequest {
        reader.beginObject()
        var token: String? = null
        var factorType: String? = null
        // Bit 0 stands for token and bit 1 for factorType; a set bit means that key has not been
        // read yet.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    token = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("token", "token", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    factorType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("factorType", "resendFactorType", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Reading both keys clears both low bits, turning -1 into 0xfffffffc. Reading only token
        // gives 0xfffffffe, which takes the else branch.
        return if (mask0 == 0xfffffffc.toInt()) {
            ResendOTPRequest(
                token = token as String,
                factorType = factorType as String
            )
        } else {
            // Some properties were absent, so the synthetic constructor fills in their defaults.
            val localConstructor: Constructor<ResendOTPRequest> = this.constructorRef ?:
            ResendOTPRequest::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // With mask0 = 0xfffffffe, bit 1 is still set, so the null passed for factorType is
            // replaced by its default "" while token is used as read.
            localConstructor.newInstance(
                token,
                factorType,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResendOTPRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("resendFactorType")
        stringAdapter.toJson(writer, value_.factorType)
        writer.endObject()
    }
}
