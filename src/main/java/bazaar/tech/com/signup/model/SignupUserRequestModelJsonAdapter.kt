/*
 * Reads and writes SignupUserRequestModel as a JSON object with the keys phoneNumber, hashToken,
 * clientInfo and user. fromJson gathers each value into a local and builds the model after the
 * object ends. phoneNumber, hashToken and user are required and non-null, while clientInfo may be
 * absent or null. toJson writes all four keys in order, using one string adapter for both strings
 * and separate adapters for the two nested types.
 */
package bazaar.tech.com.signup.model

import bazaar.tech.com.auth.model.ClientInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SignupUserRequestModelJsonAdapter(moshi: Moshi) : JsonAdapter<SignupUserRequestModel>() {
    public override fun fromJson(reader: JsonReader): SignupUserRequestModel {
        var phoneNumber: String? = null
        var hashToken: String? = null
        var clientInfo: ClientInfo? = null
        var user: CreateUserRequestModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow options: 0 is phoneNumber, 1 is hashToken, 2 is clientInfo and 3 is
            // user, while -1 means a key outside that list.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "phoneNumber", "phoneNumber", reader
                )

                1 -> hashToken = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "hashToken", "hashToken", reader
                )

                // Unlike the other branches, this one has no null check, so {"clientInfo": null}
                // stores null and passes, which gives the same result as leaving the key out.
                2 -> clientInfo = clientInfoAdapter.fromJson(reader)
                3 -> user = userAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "user", "user", reader
                )
            }
        }
        reader.endObject()
        // clientInfo is passed through unchanged because the constructor accepts null; the other
        // three throw if their key never appeared.
        return SignupUserRequestModel(
            phoneNumber = phoneNumber ?: throw missingProperty(
                "phoneNumber", "phoneNumber", reader
            ),
            hashToken = hashToken ?: throw missingProperty("hashToken", "hashToken", reader),
            clientInfo = clientInfo,
            user = user ?: throw missingProperty("user", "user", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SignupUserRequestModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("hashToken")
        stringAdapter.toJson(writer, value_.hashToken)
        writer.name("clientInfo")
        // A null clientInfo is still passed to its adapter, whose declared type ClientInfo? allows
        // null.
        clientInfoAdapter.toJson(writer, value_.clientInfo)
        writer.name("user")
        userAdapter.toJson(writer, value_.user)
        writer.endObject()
    }

    private val options: JsonReader.Options = JsonReader.Options.of(
        "phoneNumber", "hashToken", "clientInfo", "user"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "phoneNumber"
    )

    /**
     * The adapter is typed ClientInfo? so that fromJson can return null and toJson can receive it.
     */
    private val clientInfoAdapter: JsonAdapter<ClientInfo?> = moshi.adapter(
        ClientInfo::class.java, emptySet(), "clientInfo"
    )

    private val userAdapter: JsonAdapter<CreateUserRequestModel> =
        moshi.adapter<CreateUserRequestModel>(
            CreateUserRequestModel::class.java, emptySet(), "user"
        )

    public override fun toString(): String = buildString(capacity = 44) {
        append("GeneratedJsonAdapter(SignupUserRequestModel)")
    }
}
