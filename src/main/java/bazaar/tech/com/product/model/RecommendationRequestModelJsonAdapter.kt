/*
 * Converts RecommendationRequestModel to and from JSON for Moshi. fromJson walks the object once,
 * storing each recognised key's value in a local, and builds the model only after every key has
 * been seen with a non-null value; toJson writes the four keys in a fixed order. The three string
 * properties share one String adapter and zoneInfo uses a ZoneInfoModel adapter, both obtained
 * from the Moshi instance when this adapter is built.
 */
package bazaar.tech.com.product.model

import com.dorbelia.data.ZoneInfoModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecommendationRequestModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecommendationRequestModel>() {
    /**
     * The order of names here fixes the indexes matched in fromJson: 0 version, 1 discountVersion,
     * 2 userId, 3 zoneInfo.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("version", "discountVersion",
        "userId", "zoneInfo")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "version")

    private val zoneInfoAdapter: JsonAdapter<ZoneInfoModel> = moshi.adapter(ZoneInfoModel::class.java,
        emptySet(), "zoneInfo")

    public override fun fromJson(reader: JsonReader): RecommendationRequestModel {
        reader.beginObject()
        var version: String? = null
        var discountVersion: String? = null
        var userId: String? = null
        var zoneInfo: ZoneInfoModel? = null
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unrecognised key; a key
            // that appears twice simply overwrites the earlier value.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here with unexpectedNull rather
                // than later as a missing property.
                0 ->
                    version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
                        "version", reader)

                1 ->
                    discountVersion = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("discountVersion", "discountVersion",
                        reader)

                2 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                    "userId", reader)

                3 -> zoneInfo = zoneInfoAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("zoneInfo", "zoneInfo", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws missingProperty; for example,
        // an object with only version, discountVersion and zoneInfo fails on userId.
        return RecommendationRequestModel(
            version = version ?: throw Util.missingProperty("version", "version", reader),
            discountVersion = discountVersion ?: throw Util.missingProperty("discountVersion",
                "discountVersion", reader),
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            zoneInfo = zoneInfo ?: throw Util.missingProperty("zoneInfo", "zoneInfo", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: RecommendationRequestModel?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        stringAdapter.toJson(writer, `value`.version)
        writer.name("discountVersion")
        stringAdapter.toJson(writer, `value`.discountVersion)
        writer.name("userId")
        stringAdapter.toJson(writer, `value`.userId)
        writer.name("zoneInfo")
        zoneInfoAdapter.toJson(writer, `value`.zoneInfo)
        writer.endObject()
    }

    public override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("RecommendationRequestModel").append(')')
    }
}
