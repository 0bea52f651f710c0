/*
 * Reads and writes OrderConfigurationResponseModel as JSON with Moshi. fromJson loops over the
 * object's keys, decoding both order limits through one shared double adapter and the service
 * charges through a ServiceCharges adapter. It then throws if either limit was absent. toJson
 * writes the three keys in the same order on every call.
 */
package bazaar.tech.com.basket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import format.AdapterNames

class OrderConfigurationResponseModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderConfigurationResponseModel>() {
    /**
     * Positions 0, 1 and 2 in this list are the when branches in fromJson. Reordering names here
     * without updating those branches would put values into the wrong fields.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "minOrderValue",
            "serviceCharges",
            "maxOrderValue",
        )

    /**
     * Serves both minOrderValue and maxOrderValue. The name passed here is only used by Moshi when
     * it builds error messages.
     */
    val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.javaPrimitiveType!!,
            emptySet(),
            "minOrderValue",
        )

    /**
     * Nullable, so a JSON null or a missing serviceCharges key leaves the model's serviceCharges
     * as null.
     */
    val serviceChargesAdapter: JsonAdapter<ServiceCharges?> =
        moshi.adapter(
            ServiceCharges::class.java,
            emptySet(),
            "serviceCharges",
        )

    /**
     * Each limit must appear with a non-null number: a JSON null throws inside the loop, and a
     * missing key throws after it. For example, an object holding only minOrderValue 500 fails
     * with a missing maxOrderValue error.
     */
    override fun fromJson(reader: JsonReader): OrderConfigurationResponseModel {
        var minOrderValue: Double? = null

        var maxOrderValue: Double? = null

        var serviceCharges: ServiceCharges? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    minOrderValue =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "minOrderValue",
                                "minOrderValue",
                                reader,
                            )

                1 ->
                    serviceCharges = serviceChargesAdapter.fromJson(reader)

                2 ->
                    maxOrderValue =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "maxOrderValue",
                                "maxOrderValue",
                                reader,
                            )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognised keys are skipped together with their values, so extra fields in
                    // the object do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The locals were declared in a different order from the options, but each is set by name,
        // so the order does not matter.
        return OrderConfigurationResponseModel(
            minOrderValue = minOrderValue ?: throw Util.missingProperty("minOrderValue", "minOrderValue", reader),
            serviceCharges = serviceCharges,
            maxOrderValue = maxOrderValue ?: throw Util.missingProperty("maxOrderValue", "maxOrderValue", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: OrderConfigurationResponseModel?,
    ) {
        // Writing a null model throws. Wrap the adapter with nullSafe() to emit JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("minOrderValue")
        doubleAdapter.toJson(writer, value.minOrderValue)
        writer.name("serviceCharges")
        serviceChargesAdapter.toJson(writer, value.serviceCharges)
        writer.name("maxOrderValue")
        doubleAdapter.toJson(writer, value.maxOrderValue)
        writer.endObject()
    }

    override fun toString(): String =
        AdapterNames.build("GeneratedJsonAdapter(OrderConfigurationResponseModel)", 53, "toString(...)")
}
