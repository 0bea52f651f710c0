/*
 * Moshi adapter between CampaignResponseModel and a JSON object whose only key is "body", holding
 * a list of CampaignCycle. Reading matches keys against a prebuilt options table and hands the
 * list to a nested list adapter. Writing emits the same single key.
 */
package bazaar.tech.com.cms.model

import java.io.IOException

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class CampaignResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<CampaignResponseModel>() {
    public override fun toString(): String {
        return "GeneratedJsonAdapter(CampaignResponseModel)"
    }

    /**
     * Index 0 in selectName refers to "body", the only name listed here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body")

    /**
     * The "campaignDetails" argument is the property name Moshi shows in error messages for this
     * adapter.
     */
    private val campaignDetailsAdapter: JsonAdapter<List<CampaignResponseModel.CampaignCycle>> = moshi.adapter<List<CampaignResponseModel.CampaignCycle>>(Types.newParameterizedType(List::class.java, CampaignResponseModel.CampaignCycle::class.java), emptySet(), "campaignDetails")


    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader): CampaignResponseModel {
        var campaignDetails: List<CampaignResponseModel.CampaignCycle>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for "body" throws a JsonDataException naming both
                // campaignDetails and body.
                0 -> campaignDetails = campaignDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaignDetails", "body", reader)
                -1 -> {
                    // Unknown keys are skipped by both name and value, so extra fields in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "body" never appeared, the variable is still null and missingProperty throws.
        return CampaignResponseModel(
                campaignDetails = campaignDetails ?: throw Util.missingProperty("campaignDetails", "body", reader)
            )
    }

    @Throws(IOException::class)
    public override fun toJson(writer: JsonWriter, value: CampaignResponseModel?) {
        // A null value has no JSON form here, so it is rejected rather than written as null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        campaignDetailsAdapter.toJson(writer, value.campaignDetails)
        writer.endObject()
    }
}
