/*
 * Converts between a JSON object with six keys and MileStoneResponse, delegating each value to a
 * Moshi adapter for its type. The constructor resolves all six adapters once from the given Moshi,
 * and both directions reuse them. fromJson reads keys in any order into local nullable slots and
 * builds the object only after the closing brace, while toJson writes the keys in one fixed order.
 * Reading needs the reader positioned at the start of an object.
 */
package bazaar.tech.com.campaign.data.remote.model

import com.dorbelia.database.entity.TaskStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MileStoneResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MileStoneResponse>() {

    /**
     * Key order here fixes the indexes matched in fromJson's when branches, so adding or
     * reordering a key means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "targets", "position", "reward", "status", "progress")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The element type is built with Types so Moshi supplies the TargetResponse adapter for each
     * list item.
     */
    private val targetListAdapter: JsonAdapter<List<TargetResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TargetResponse::class.java,
            ),
            emptySet(),
            "targets",
        )

    /**
     * javaPrimitiveType is non-null for Kotlin Int, so the !! cannot throw here; the same holds
     * for Double below.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "position")

    private val rewardListAdapter: JsonAdapter<List<RewardResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RewardResponse::class.java,
            ),
            emptySet(),
            "reward",
        )

    private val statusAdapter: JsonAdapter<TaskStatus> =
        moshi.adapter(TaskStatus::class.java, emptySet(), "status")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "progress")

    override fun fromJson(reader: JsonReader): MileStoneResponse {

        reader.beginObject()

        // Each slot stays null until its key is seen; null after the loop means the key was
        // absent, which is reported when the object is built.
        var id: String? = null
        var targets: List<TargetResponse>? = null
        var position: Int? = null
        var reward: List<RewardResponse>? = null
        var status: TaskStatus? = null
        var progress: Double? = null

        while (reader.hasNext()) {
            // selectName returns the index into options, or -1 for any other key without consuming
            // it.
            when (reader.selectName(options)) {

                -1 -> {
                    // For an unknown key both the name and its value must be consumed, or the next
                    // selectName would see the same key again.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null value throws at once rather than leaving the slot empty; a
                    // repeated key overwrites the earlier value.
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    targets = targetListAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("targets", "targets", reader)
                }

                2 -> {
                    position = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("position", "position", reader)
                }

                3 -> {
                    reward = rewardListAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("reward", "reward", reader)
                }

                4 -> {
                    status = statusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                }

                5 -> {
                    progress = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("progress", "progress", reader)
                }
            }
        }

        reader.endObject()

        // Any key never seen throws here, naming the first missing one in argument order; for
        // example an object with only "id" fails on "targets".
        return MileStoneResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            targets = targets ?: throw Util.missingProperty("targets", "targets", reader),
            position = position ?: throw Util.missingProperty("position", "position", reader),
            reward = reward ?: throw Util.missingProperty("reward", "reward", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            progress = progress ?: throw Util.missingProperty("progress", "progress", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: MileStoneResponse?) {

        // Null is rejected rather than written as JSON null; callers needing that wrap the adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("targets")
        targetListAdapter.toJson(writer, value.targets)

        writer.name("position")
        intAdapter.toJson(writer, value.position)

        writer.name("reward")
        rewardListAdapter.toJson(writer, value.reward)

        writer.name("status")
        statusAdapter.toJson(writer, value.status)

        writer.name("progress")
        doubleAdapter.toJson(writer, value.progress)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(MileStoneResponse)"
}
