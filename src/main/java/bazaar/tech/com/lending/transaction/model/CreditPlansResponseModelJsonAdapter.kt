/*
 * Moshi adapter for CreditPlansResponseModel, whose only JSON field is "body". fromJson hands the
 * array to a List<Plans> adapter obtained from Moshi, skips any other names, and requires "body"
 * to be present and non-null. toJson writes the object back with that single key.
 */
package bazaar.tech.com.lending.transaction.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CreditPlansResponseModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreditPlansResponseModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("body")

    /**
     * Built with Types.newParameterizedType so that Moshi looks up an adapter for the generic List
     * of Plans rather than a raw List.
     */
    private val plansListAdapter: JsonAdapter<List<CreditPlansResponseModel.Plans>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            CreditPlansResponseModel.Plans::class.java),
            emptySet(),
            "plans")

    override fun toString(): String = "GeneratedJsonAdapter(CreditPlansResponseModel)"

    override fun fromJson(reader: JsonReader): CreditPlansResponseModel {
        var plans: List<CreditPlansResponseModel.Plans>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors name both the Kotlin property and the JSON key; for example {"body":
                // null} reports plans at body.
                0 -> plans = plansListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plans", "body", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty array is accepted and gives an empty plans list; only an absent key fails here.
        return CreditPlansResponseModel(plans = plans ?: throw Util.missingProperty("plans",
            "body",
            reader))
    }

    override fun toJson(writer: JsonWriter, value_: CreditPlansResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        plansListAdapter.toJson(writer, value_.plans)
        writer.endObject()
    }
}
