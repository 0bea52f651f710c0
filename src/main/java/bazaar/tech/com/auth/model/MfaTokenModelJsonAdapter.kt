/*
 * Reads and writes MfaTokenModel as a JSON object whose only recognised key is mfaToken; any other
 * key is skipped. A JSON null for mfaToken is accepted and stored as null rather than rejected.
 * When the key is absent, the model is built through the reflective defaults constructor, cached
 * in constructorRef, so mfaToken takes its declared default.
 */
package bazaar.tech.com.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MfaTokenModelJsonAdapter(moshi: Moshi) : JsonAdapter<MfaTokenModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("mfaToken")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "mfaToken")

    @Volatile
    private var constructorRef: Constructor<MfaTokenModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MfaTokenModel)"

    override fun fromJson(reader: JsonReader): MfaTokenModel {
        reader.beginObject()
        var mfaToken: String? = null
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    mfaToken = stringAdapter.fromJson(reader)
                    // Clearing bit 0 marks the key as seen even when its value was null, so an
                    // explicit null is kept and does not fall back to the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffffe.toInt()) {
            MfaTokenModel(
                mfaToken = mfaToken
            )
        } else {
            // The property was absent, so the synthetic constructor fills in its default.
            val localConstructor: Constructor<MfaTokenModel> = this.constructorRef ?:
            MfaTokenModel::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 can only be -1 here, so bit 0 is set and the defaults constructor replaces the
            // null passed in with the declared default.
            localConstructor.newInstance(
                mfaToken,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MfaTokenModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mfaToken")
        stringAdapter.toJson(writer, value_.mfaToken)
        writer.endObject()
    }
}
