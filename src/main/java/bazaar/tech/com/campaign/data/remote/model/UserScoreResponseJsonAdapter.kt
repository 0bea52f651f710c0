/*
 * Converts UserScoreResponse to and from a JSON object with keys "progress", "rewards" and
 * "targets". The three delegate adapters are resolved once in the constructor, and list items go
 * through the Moshi adapters for RewardResponse and TargetResponse. fromJson collects values into
 * nullable locals in any key order and builds the object after endObject, failing if any key is
 * absent or null. toJson writes the keys in a fixed order.
 */
package bazaar.tech.com.campaign.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserScoreResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserScoreResponse>() {

    /**
     * The index of each key here is the branch number matched in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("progress", "rewards", "targets")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "progress")

    /**
     * Labelled with the property name rewardResponse, while the JSON key is "rewards"; the error
     * calls below pass both names.
     */
    private val rewardListAdapter: JsonAdapter<List<RewardResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RewardResponse::class.java),
            emptySet(),
            "rewardResponse"
        )

    private val targetListAdapter: JsonAdapter<List<TargetResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TargetResponse::class.java),
            emptySet(),
            "targets"
        )

    override fun fromJson(reader: JsonReader): UserScoreResponse {

        reader.beginObject()

        var progress: Double? = null
        var rewardResponse: List<RewardResponse>? = null
        var targets: List<TargetResponse>? = null

        while (reader.hasNext()) {

            // For {"targets": [], "progress": 0.4, "rewards": []} the keys match 2, 0, 1 in turn
            // and give progress 0.4 with two empty lists; empty lists are accepted, and only null
            // is rejected.
            when (reader.selectName(options)) {

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    progress = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("progress", "progress", reader)
                }

                1 -> {
                    rewardResponse = rewardListAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rewardResponse", "rewards", reader)
                }

                2 -> {
                    targets = targetListAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("targets", "targets", reader)
                }
            }
        }

        reader.endObject()

        // Missing keys are checked in the order progress, rewards, targets, so the first absent
        // one in that order is reported.
        return UserScoreResponse(
            progress = progress
                ?: throw Util.missingProperty("progress", "progress", reader),

            rewardResponse = rewardResponse
                ?: throw Util.missingProperty("rewardResponse", "rewards", reader),

            targets = targets
                ?: throw Util.missingProperty("targets", "targets", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: UserScoreResponse?) {

        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("progress")
        doubleAdapter.toJson(writer, value.progress)

        writer.name("rewards")
        rewardListAdapter.toJson(writer, value.rewardResponse)

        writer.name("targets")
        targetListAdapter.toJson(writer, value.targets)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(UserScoreResponse)"
}
