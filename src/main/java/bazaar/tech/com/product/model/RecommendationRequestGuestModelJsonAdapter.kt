/*
 * Reads and writes RecommendationRequestGuestModel as JSON, with one Moshi adapter per field, each
 * looked up once when this adapter is built. fromJson scans the object key by key, keeps each
 * recognised value in a nullable local and ignores unknown keys. After endObject it checks that
 * all five fields arrived, then calls the constructor. toJson writes the five fields in a fixed
 * order. No field has a default, so there is no mask and no reflective constructor path.
 */
package bazaar.tech.com.product.model

import bazaar.tech.com.base.model.PagingModelForGuest
import com.dorbelia.database.ZoneInfoModel
import com.dorbelia.model.PartnerChannelModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import recommendation.RecommendationType

class RecommendationRequestGuestModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecommendationRequestGuestModel>() {
    /**
     * Indices 0 to 4 follow this key order and must stay in step with the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("paginationDetails",
            "zoneInfo", "customerChannel", "recommendationType", "partnerChannels")

    private val paginationDetailsAdapter: JsonAdapter<PagingModelForGuest> =
            moshi.adapter(PagingModelForGuest::class.java, emptySet(), "paginationDetails")

    private val zoneInfoAdapter: JsonAdapter<ZoneInfoModel> =
            moshi.adapter(ZoneInfoModel::class.java, emptySet(), "zoneInfo")

    private val customerChannelAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "customerChannel")

    /**
     * How RecommendationType values are spelled in JSON is decided by the adapter Moshi supplies
     * for that type.
     */
    private val recommendationTypeAdapter: JsonAdapter<RecommendationType> =
            moshi.adapter(RecommendationType::class.java, emptySet(), "recommendationType")

    private val partnerChannelsAdapter: JsonAdapter<List<PartnerChannelModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PartnerChannelModel::class.java),
                    emptySet(), "partnerChannels")

    /**
     * 53 = 21 characters of prefix with its parenthesis, plus 31 for the class name, plus 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("RecommendationRequestGuestModel").append(')')
    }

    override fun fromJson(reader: JsonReader): RecommendationRequestGuestModel? {
        var paginationDetails: PagingModelForGuest? = null
        var zoneInfo: ZoneInfoModel? = null
        var customerChannel: String? = null
        var recommendationType: RecommendationType? = null
        var partnerChannels: List<PartnerChannelModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys yield -1 and their values are skipped, so extra fields in the input are
            // ignored. A key seen twice keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A literal null for any field throws unexpectedNull at once, rather than waiting
                // for the missing-field check after the loop.
                0 -> paginationDetails =
                        paginationDetailsAdapter.fromJson(reader)
                                ?: throw unexpectedNull("paginationDetails", "paginationDetails", reader)
                1 -> zoneInfo =
                        zoneInfoAdapter.fromJson(reader)
                                ?: throw unexpectedNull("zoneInfo", "zoneInfo", reader)
                2 -> customerChannel =
                        customerChannelAdapter.fromJson(reader)
                                ?: throw unexpectedNull("customerChannel", "customerChannel", reader)
                3 -> recommendationType =
                        recommendationTypeAdapter.fromJson(reader)
                                ?: throw unexpectedNull("recommendationType", "recommendationType", reader)
                4 -> partnerChannels =
                        partnerChannelsAdapter.fromJson(reader)
                                ?: throw unexpectedNull("partnerChannels", "partnerChannels", reader)
            }
        }
        reader.endObject()
        // Fields are checked in declaration order, so when several are absent the error names the
        // first one, for example paginationDetails before zoneInfo.
        return RecommendationRequestGuestModel(
                paginationDetails = paginationDetails
                        ?: throw missingProperty("paginationDetails", "paginationDetails", reader),
                zoneInfo = zoneInfo
                        ?: throw missingProperty("zoneInfo", "zoneInfo", reader),
                customerChannel = customerChannel
                        ?: throw missingProperty("customerChannel", "customerChannel", reader),
                recommendationType = recommendationType
                        ?: throw missingProperty("recommendationType", "recommendationType", reader),
                partnerChannels = partnerChannels
                        ?: throw missingProperty("partnerChannels", "partnerChannels", reader)
        )
    }

    /**
     * A null model throws NullPointerException; otherwise all five keys are always written and
     * none is omitted.
     */
    override fun toJson(writer: JsonWriter, value: RecommendationRequestGuestModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paginationDetails")
        paginationDetailsAdapter.toJson(writer, value.paginationDetails)

        writer.name("zoneInfo")
        zoneInfoAdapter.toJson(writer, value.zoneInfo)

        writer.name("customerChannel")
        customerChannelAdapter.toJson(writer, value.customerChannel)

        writer.name("recommendationType")
        recommendationTypeAdapter.toJson(writer, value.recommendationType)

        writer.name("partnerChannels")
        partnerChannelsAdapter.toJson(writer, value.partnerChannels)

        writer.endObject()
    }
}
