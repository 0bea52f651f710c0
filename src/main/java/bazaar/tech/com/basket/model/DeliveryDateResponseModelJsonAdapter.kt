package bazaar.tech.com.basket.model

import h10.JsonAdapter
import h10.JsonReader
import h10.JsonWriter
import h10.Moshi
import i10.Util

@Suppress("unused")
class DeliveryDateResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeliveryDateResponseModel>() {
    /**
     * Option index 0 is "deliveryTime"; the when branch below depends on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.a("deliveryTime")
    private val deliveryTimeAdapter: JsonAdapter<Long> = moshi.a(
        Long::class.java, emptySet(), "deliveryTime"
    )

    override fun fromJson(reader: JsonReader): DeliveryDateResponseModel {
        var deliveryTimeValue: Long? = null
        reader.e()
        while (reader.k()) {
            when (reader.E(options)) {
                -1 -> {
                    // Unknown keys have their name and value skipped and do not fail the parse.
                    reader.I()
                    reader.L()
                }
                0 -> {
                    deliveryTimeValue = deliveryTimeAdapter.fromJson(reader)
                    // A present but null deliveryTime fails at once, naming the key in the error.
                    if (deliveryTimeValue == null) {
                        throw Util.l("deliveryTime", "deliveryTime", reader)
                    }
                }
            }
        }
        reader.g()
        // A missing deliveryTime fails after the whole object has been read; no default is used.
        if (deliveryTimeValue == null) {
            throw Util.g("deliveryTime", "deliveryTime", reader)
        }
        return DeliveryDateResponseModel(deliveryTimeValue)
    }

    override fun toJson(writer: JsonWriter, value: DeliveryDateResponseModel?) {
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.e()
        writer.l("deliveryTime")
        deliveryTimeAdapter.toJson(writer, value.deliveryTime)
        writer.h()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeliveryDateResponseModel)"
}
