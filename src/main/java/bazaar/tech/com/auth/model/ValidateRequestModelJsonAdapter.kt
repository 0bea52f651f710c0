/*
 * Converts ValidateRequestModel to and from a JSON object. It has two required strings, token and
 * factorData, and an optional clientInfo object. fromJson reads names in any order, skips unknown
 * ones, and checks the required fields only after the whole object is read. toJson writes the
 * three fields back in a fixed order. One string adapter serves both string fields.
 */
package bazaar.tech.com.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * @suppress
 */
public class ValidateRequestModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValidateRequestModel>() {
    /**
     * selectName returns 0, 1 or 2 for these names in this order, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "token",
            "factorData",
            "clientInfo")

    /**
     * Shared by token and factorData; the "token" argument is only the name used in error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "token")

    /**
     * Nullable, so a JSON null clientInfo is accepted and stored as null.
     */
    private val clientInfoAdapter: JsonAdapter<ClientInfo?> = moshi.adapter(ClientInfo::class.java,
        emptySet(), "clientInfo")

    public override fun fromJson(reader: JsonReader): ValidateRequestModel {
        var token: String? = null
        var factorData: String? = null
        var clientInfo: ClientInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for either string field fails here immediately, naming both the
                // property and the JSON key.
                0 -> token = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("token", "token", reader)
                1 -> factorData = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("factorData", "factorData", reader)
                // Reaching no value or null both leave clientInfo null, so the two cases cannot be
                // told apart later.
                2 -> clientInfo = clientInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required field that never appeared fails here with missingProperty, after endObject
        // has consumed the whole object.
        return ValidateRequestModel(
            token = token ?: throw Util.missingProperty("token", "token", reader),
            factorData = factorData ?: throw Util.missingProperty("factorData", "factorData", reader),
            clientInfo = clientInfo
        )
    }

    /**
     * clientInfo is passed as is, so a null value goes to the nullable adapter rather than being
     * rejected.
     */
    public override fun toJson(writer: JsonWriter, value_: ValidateRequestModel?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("factorData")
        stringAdapter.toJson(writer, value_.factorData)
        writer.name("clientInfo")
        clientInfoAdapter.toJson(writer, value_.clientInfo)
        writer.endObject()
    }

    /**
     * The capacity 42 is 21 characters of prefix, 20 of the class name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ValidateRequestModel").append(')')
    }
}
