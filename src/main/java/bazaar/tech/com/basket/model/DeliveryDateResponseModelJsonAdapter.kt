/*
 * Parses and writes DeliveryDateResponseModel as a JSON object whose only known key is
 * deliveryTime. fromJson skips unknown keys and rejects an explicit null. After the object closes,
 * it rejects a missing key, so every result it returns carries a number. toJson writes an object
 * containing that one key.
 */
package bazaar.tech.com.basket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class DeliveryDateResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeliveryDateResponseModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("deliveryTime")
    /**
     * Long::class.java is the primitive long class here, so the value is read as a JSON number
     * with no null allowed.
     */
    private val deliveryTimeAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(), "deliveryTime"
    )

    override fun fromJson(reader: JsonReader): DeliveryDateResponseModel {
        var deliveryTimeValue: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    deliveryTimeValue = deliveryTimeAdapter.fromJson(reader)
                    // An explicit null throws at once, before the rest of the object is read.
                    if (deliveryTimeValue == null) {
                        throw Util.unexpectedNull("deliveryTime", "deliveryTime", reader)
                    }
                }
            }
        }
        reader.endObject()
        // This check runs after endObject, so an object without deliveryTime is fully consumed
        // before the missing-property error is thrown.
        if (deliveryTimeValue == null) {
            throw Util.missingProperty("deliveryTime", "deliveryTime", reader)
        }
        return DeliveryDateResponseModel(deliveryTimeValue)
    }

    override fun toJson(writer: JsonWriter, value: DeliveryDateResponseModel?) {
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("deliveryTime")
        // Writes the number unchanged, so a value read by fromJson writes back the same.
        deliveryTimeAdapter.toJson(writer, value.deliveryTime)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeliveryDateResponseModel)"
}
