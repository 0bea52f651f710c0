/*
 * Converts CustomerInfoResponse to and from a JSON object keyed rejectionStatus and status.
 * fromJson matches each name against a fixed options table, keeps each value in a nullable local,
 * and builds the response only after the object is closed, so status must be present and non-null
 * while rejectionStatus may be absent or null. toJson writes both keys in that same order.
 */
package bazaar.tech.com.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CustomerInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerInfoResponse>() {
    /**
     * selectName returns the position in this table, so "rejectionStatus" gives 0 and "status"
     * gives 1 in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rejectionStatus", "status")

    private val rejectionStatusAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "rejectionStatus")

    private val statusAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "status")

    public override fun fromJson(reader: JsonReader): CustomerInfoResponse {
        var rejectionStatus: String? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> rejectionStatus = rejectionStatusAdapter.fromJson(reader)
                // An explicit JSON null for status throws here, naming the property and the reader
                // path; an absent status is caught only after endObject.
                1 -> status = statusAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CustomerInfoResponse(
            rejectionStatus = rejectionStatus,
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: CustomerInfoResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rejectionStatus")
        rejectionStatusAdapter.toJson(writer, value.rejectionStatus)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    /**
     * 42 is the exact length: 21 for "GeneratedJsonAdapter(", 20 for the class name and 1 for the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("CustomerInfoResponse").append(')') }
}
