/*
 * Reads and writes SignUpRequestParam as a JSON object with the keys user and store, passing each
 * value to the adapter Moshi supplies for its nested type. fromJson records each key as it appears
 * and builds the result only after the object closes, so both keys are required and neither may be
 * null. toJson always writes user before store.
 */
package bazaar.tech.com.signup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SignUpRequestParamJsonAdapter(moshi: Moshi) : JsonAdapter<SignUpRequestParam>() {
    public override fun fromJson(reader: JsonReader): SignUpRequestParam {
        var user: SignupUserRequestModel? = null
        var store: CreateStoreRequestForConsumerModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "user" and 1 is "store", following options; any other key yields -1 and
            // is skipped along with its value. A later duplicate key replaces the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> user = userAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "user", "user", reader
                )

                1 -> store = storeAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "store", "store", reader
                )
            }
        }
        reader.endObject()
        // For input such as {"user": {...}}, this throws for store, because the absent key left
        // its local null.
        return SignUpRequestParam(
            user = user ?: throw missingProperty("user", "user", reader),
            store = store ?: throw missingProperty("store", "store", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SignUpRequestParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        userAdapter.toJson(writer, value_.user)
        writer.name("store")
        storeAdapter.toJson(writer, value_.store)
        writer.endObject()
    }

    private val options: JsonReader.Options = JsonReader.Options.of("user", "store")

    private val userAdapter: JsonAdapter<SignupUserRequestModel> =
        moshi.adapter<SignupUserRequestModel>(
            SignupUserRequestModel::class.java, emptySet(), "user"
        )

    /**
     * Both nested adapters are looked up once, when the instance is built, and reused on every
     * call.
     */
    private val storeAdapter: JsonAdapter<CreateStoreRequestForConsumerModel> =
        moshi.adapter<CreateStoreRequestForConsumerModel>(
            CreateStoreRequestForConsumerModel::class.java, emptySet(), "store"
        )

    public override fun toString(): String = buildString(capacity = 40) {
        append("GeneratedJsonAdapter(SignUpRequestParam)")
    }
}
