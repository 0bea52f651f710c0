/*
 * Converts CreateWalletDataResponse to and from a JSON object whose only field is the customerId
 * string. Unknown keys are skipped, and a null or missing customerId throws. toJson always writes
 * just that one key.
 */
package bazaar.tech.com.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateWalletResponseModel_CreateWalletDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateWalletResponseModel.CreateWalletDataResponse>() {
    /**
     * Index 0 is the only branch fromJson matches; selectName gives -1 for every other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customerId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "customerId")

    override fun fromJson(reader: JsonReader): CreateWalletResponseModel.CreateWalletDataResponse {
        var customerId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Repeated customerId keys keep the last value; an explicit null fails here
                // instead of at the missing-property check.
                0 -> customerId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("customerId", "customerId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CreateWalletResponseModel.CreateWalletDataResponse(
            customerId ?: throw Util.missingProperty("customerId", "customerId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateWalletResponseModel.CreateWalletDataResponse?) {
        // A null model throws instead of writing JSON null; callers that need null output must use
        // a nullSafe() wrapper.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("customerId")
        stringAdapter.toJson(writer, value.customerId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateWalletResponseModel.CreateWalletDataResponse)"
}
