/*
 * Reads and writes CampaignResponseDto as a JSON object with Moshi. fromJson matches each key by
 * index against a fixed Options table and decodes its value with an adapter built once in the
 * constructor. It keeps each value in a nullable local and skips unknown keys. After the object
 * closes, all thirteen properties must have been seen, or missingProperty is thrown, and an
 * explicit JSON null for any key throws unexpectedNull. toJson writes all thirteen keys in the
 * same order as the Options table.
 */
package bazaar.tech.com.campaign.data.remote.model

import com.dorbelia.database.entity.CampaignStatus
import com.dorbelia.database.entity.CampaignType

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class CampaignResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CampaignResponseDto>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson depend on this order; adding or reordering a key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "campaignType", "startDate", "endDate",
        "status", "finalTarget", "finalReward", "milestones", "score",
        "videoId", "audioUrl", "isCampaignUpdatedRecently"
    )

    /**
     * This one String adapter serves id, name, startDate, endDate, videoId and audioUrl.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val campaignTypeAdapter: JsonAdapter<CampaignType> = moshi.adapter(CampaignType::class.java, emptySet(), "campaignType")
    private val statusAdapter: JsonAdapter<CampaignStatus> = moshi.adapter(CampaignStatus::class.java, emptySet(), "status")
    /**
     * Types.newParameterizedType builds the List<TargetResponse> type so Moshi supplies an adapter
     * that decodes each element as TargetResponse; the next two lines do the same for rewards and
     * milestones.
     */
    private val finalTargetAdapter: JsonAdapter<List<TargetResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, TargetResponse::class.java), emptySet(), "finalTarget")
    private val finalRewardAdapter: JsonAdapter<List<RewardResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, RewardResponse::class.java), emptySet(), "finalReward")
    private val milestonesAdapter: JsonAdapter<List<MileStoneResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, MileStoneResponse::class.java), emptySet(), "milestones")
    private val scoreAdapter: JsonAdapter<UserScoreResponse> = moshi.adapter(UserScoreResponse::class.java, emptySet(), "score")
    /**
     * Boolean::class.javaPrimitiveType is the primitive boolean class, which exists for Boolean,
     * so the !! does not throw.
     */
    private val isCampaignUpdatedRecentlyAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isCampaignUpdatedRecently")

    /**
     * The capacity 41 is exactly the length of the fixed text appended below.
     */
    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(CampaignResponseDto)")
        }

    /**
     * Consumes one JSON object from reader and returns the DTO, or throws when a key is null or
     * missing.
     */
    override fun fromJson(reader: JsonReader): CampaignResponseDto {
        // Every local starts as null, so a null after the loop means the key never appeared; a
        // null value that is present is caught earlier, inside the loop.
        var id: String? = null
        var name: String? = null
        var campaignType: CampaignType? = null
        var startDate: String? = null
        var endDate: String? = null
        var status: CampaignStatus? = null
        var finalTarget: List<TargetResponse>? = null
        var finalReward: List<RewardResponse>? = null
        var milestones: List<MileStoneResponse>? = null
        var score: UserScoreResponse? = null
        var videoId: String? = null
        var audioUrl: String? = null
        var isCampaignUpdatedRecently: Boolean? = null

        reader.beginObject()

        // Keys may arrive in any order and may repeat; a repeated key overwrites the earlier
        // value, so the last occurrence wins.
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any key that is not listed.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // The elvis throw reports a present JSON null together with the property and key
                // name, e.g. {"id": null} fails here rather than at the missing-property check
                // below.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> campaignType = campaignTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("campaignType", "campaignType", reader)
                3 -> startDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("startDate", "startDate", reader)
                4 -> endDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("endDate", "endDate", reader)
                5 -> status = statusAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                6 -> finalTarget = finalTargetAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("finalTarget", "finalTarget", reader)
                7 -> finalReward = finalRewardAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("finalReward", "finalReward", reader)
                8 -> milestones = milestonesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("milestones", "milestones", reader)
                9 -> score = scoreAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("score", "score", reader)
                10 -> videoId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("videoId", "videoId", reader)
                11 -> audioUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("audioUrl", "audioUrl", reader)
                12 -> isCampaignUpdatedRecently = isCampaignUpdatedRecentlyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isCampaignUpdatedRecently", "isCampaignUpdatedRecently", reader)
            }
        }

        // The closing brace must be consumed before validation, because a key may appear anywhere
        // in the object and only now is every key known to be read or absent.
        reader.endObject()

        // Only the first absent key in this order is reported; e.g. an object with every key
        // except audioUrl passes the first eleven checks and throws on the twelfth.
        if (id == null) throw Util.missingProperty("id", "id", reader)
        if (name == null) throw Util.missingProperty("name", "name", reader)
        if (campaignType == null) throw Util.missingProperty("campaignType", "campaignType", reader)
        if (startDate == null) throw Util.missingProperty("startDate", "startDate", reader)
        if (endDate == null) throw Util.missingProperty("endDate", "endDate", reader)
        if (status == null) throw Util.missingProperty("status", "status", reader)
        if (finalTarget == null) throw Util.missingProperty("finalTarget", "finalTarget", reader)
        if (finalReward == null) throw Util.missingProperty("finalReward", "finalReward", reader)
        if (milestones == null) throw Util.missingProperty("milestones", "milestones", reader)
        if (score == null) throw Util.missingProperty("score", "score", reader)
        if (videoId == null) throw Util.missingProperty("videoId", "videoId", reader)
        if (audioUrl == null) throw Util.missingProperty("audioUrl", "audioUrl", reader)
        if (isCampaignUpdatedRecently == null) throw Util.missingProperty("isCampaignUpdatedRecently", "isCampaignUpdatedRecently", reader)

        // After the checks every local is smart-cast to non-null, so the primary constructor
        // receives plain values and no defaults are involved.
        return CampaignResponseDto(
            id = id,
            name = name,
            campaignType = campaignType,
            startDate = startDate,
            endDate = endDate,
            status = status,
            finalTarget = finalTarget,
            finalReward = finalReward,
            milestones = milestones,
            score = score,
            videoId = videoId,
            audioUrl = audioUrl,
            isCampaignUpdatedRecently = isCampaignUpdatedRecently,
        )
    }

    /**
     * A null value is rejected rather than written as JSON null; wrapping the adapter with
     * nullSafe() is what allows nulls.
     */
    override fun toJson(writer: JsonWriter, value: CampaignResponseDto?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        // Each value goes through the same adapter fromJson uses to read that key, so the written
        // object uses the keys and encodings that fromJson expects.
        writer.name("id"); stringAdapter.toJson(writer, value.id)
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        writer.name("campaignType"); campaignTypeAdapter.toJson(writer, value.campaignType)
        writer.name("startDate"); stringAdapter.toJson(writer, value.startDate)
        writer.name("endDate"); stringAdapter.toJson(writer, value.endDate)
        writer.name("status"); statusAdapter.toJson(writer, value.status)
        writer.name("finalTarget"); finalTargetAdapter.toJson(writer, value.finalTarget)
        writer.name("finalReward"); finalRewardAdapter.toJson(writer, value.finalReward)
        writer.name("milestones"); milestonesAdapter.toJson(writer, value.milestones)
        writer.name("score"); scoreAdapter.toJson(writer, value.score)
        writer.name("videoId"); stringAdapter.toJson(writer, value.videoId)
        writer.name("audioUrl"); stringAdapter.toJson(writer, value.audioUrl)
        writer.name("isCampaignUpdatedRecently"); isCampaignUpdatedRecentlyAdapter.toJson(writer, value.isCampaignUpdatedRecently)

        writer.endObject()
    }
}
