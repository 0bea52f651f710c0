/*
 * Converts between a JSON object and FulfilmentEvent, which has four required keys: a Long event
 * time, an event type read by Moshi's adapter for FulfilmentEventType, and two Double coordinates
 * that share one adapter. fromJson collects each known key into a nullable local and skips unknown
 * keys. Only after the closing brace does it check that all four arrived. toJson writes them in
 * the same order under the names fromJson reads.
 */
package bazaar.tech.com.orderhistory.model

import bazaar.tech.com.orderhistory.model.FulfilmentModel.FulfilmentEvent
import bazaar.tech.com.orderhistory.model.FulfilmentModel.FulfilmentEventType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FulfilmentModel_FulfilmentEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FulfilmentEvent>() {

    /**
     * Indices 0 to 3 select the when branches in fromJson, so these names must stay in the same
     * order as those branches.
     */
    private val eventOptions: JsonReader.Options = JsonReader.Options.of(
        "eventTime",
        "eventType",
        "lat",
        "lng"
    )

    private val eventTimeAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "eventTime"
    )

    private val eventTypeAdapter: JsonAdapter<FulfilmentEventType> =
        moshi.adapter(
            FulfilmentEventType::class.java,
            emptySet(),
            "eventType"
        )

    /**
     * Also used for lng, since both coordinates are primitive Doubles.
     */
    private val latitudeAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType,
        emptySet(),
        "lat"
    )

    override fun fromJson(reader: JsonReader): FulfilmentEvent {
        var eventTime: Long? = null
        var eventType: FulfilmentEventType? = null
        var lat: Double? = null
        var lng: Double? = null


        reader.beginObject()

        while (reader.hasNext()) {
            // For an unknown key selectName returns -1 with the name still unread, so both the
            // name and its value are skipped. A key seen twice keeps its last value.
            when (reader.selectName(eventOptions)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null fails here immediately with unexpectedNull. An absent key is
                    // only reported after the object closes.
                    eventTime = eventTimeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("eventTime", "eventTime", reader)
                }
                1 -> {
                    eventType =
                        eventTypeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("eventType", "eventType", reader)
                }
                2 -> {
                    lat = latitudeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lat", "lat", reader)
                }
                3 -> {
                    lng = latitudeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lng", "lng", reader)
                }
            }
        }

        reader.endObject()

        // Missing keys are checked in argument order, so an object lacking both lat and lng
        // reports lat.
        return FulfilmentEvent(
            eventTime = eventTime ?: throw Util.missingProperty("eventTime", "eventTime", reader),
            eventType = eventType ?: throw Util.missingProperty("eventType", "eventType", reader),
            lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
            lng = lng ?: throw Util.missingProperty("lng", "lng", reader)
        )
    }


    override fun toJson(
        writer: JsonWriter,
        value: FulfilmentEvent?
    ) {
        // Null input throws; wrap in nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("eventTime")
        eventTimeAdapter.toJson(writer, value.eventTime)

        writer.name("eventType")
        eventTypeAdapter.toJson(writer, value.eventType)

        writer.name("lat")
        latitudeAdapter.toJson(writer, value.lat)

        writer.name("lng")
        latitudeAdapter.toJson(writer, value.lng)

        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(FulfilmentModel.FulfilmentEvent)"
}
