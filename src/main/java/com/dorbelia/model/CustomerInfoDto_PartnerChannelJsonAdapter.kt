/*
 * Converts CustomerInfoDto.PartnerChannel objects to and from JSON with one shared String adapter.
 * All three properties have defaults, so fromJson has no required checks. It reads keys in any
 * order, rejects JSON nulls and clears one mask bit per property found. It calls the primary
 * constructor only when all three appeared, and otherwise the cached defaults constructor. toJson
 * writes all three keys in order.
 */
package com.dorbelia.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerInfoDto_PartnerChannelJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerInfoDto.PartnerChannel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("partnerId",
        "customerChannel", "zoneId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "partnerId")

    @Volatile
    private var cachedConstructor: Constructor<CustomerInfoDto.PartnerChannel>? = null

    override fun fromJson(reader: JsonReader): CustomerInfoDto.PartnerChannel? {
        reader.beginObject()
        var localPartnerId: String? = null
        var localCustomerChannel: String? = null
        var localZoneId: String? = null

        // Bits 1, 2 and 4 stand for partnerId, customerChannel and zoneId, matching their option
        // index and parameter position.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their whole value.
                    reader?.skipName()
                    reader?.skipValue()
                }
                //partnerId
                0 -> {
                    localPartnerId = nullableStringAdapter.fromJson(reader)
                    if (localPartnerId ==  null) {
                        throw Util.unexpectedNull("partnerId", "partnerId", reader)
                    }
                    mask = mask and 1.inv()
                }
                //customerChannel
                1 -> {
                    localCustomerChannel = nullableStringAdapter.fromJson(reader)
                    if (localCustomerChannel ==  null) {
                        throw Util.unexpectedNull("customerChannel", "customerChannel", reader)
                    }
                    mask = mask and 2.inv()
                }
                //zoneId
                2 -> {
                    localZoneId = nullableStringAdapter.fromJson(reader)
                    if (localZoneId ==  null) {
                        throw Util.unexpectedNull("zoneId", "zoneId", reader)
                    }
                    mask = mask and 4.inv()
                }

            }
        }

        reader.endObject()
        // -8 is -1 with bits 1, 2 and 4 cleared, meaning all three keys were read and passed their
        // null checks, so the casts cannot fail.
        if (mask == -8) {
            return CustomerInfoDto.PartnerChannel(localPartnerId as String, localCustomerChannel as String, localZoneId as String)
        } else {
            // Example: an object with only partnerId gives a mask of -2, leaving bits 2 and 4 set,
            // so customerChannel and zoneId take their defaults. An empty object keeps -1 and all
            // three are defaulted.
            var localConstructor = this.cachedConstructor
            if (localConstructor == null) {
                localConstructor = CustomerInfoDto.PartnerChannel::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
            }
            // Absent values go in as null and the mask tells the constructor to replace them; the
            // final null fills the marker parameter.
            return (localConstructor.newInstance(
                localPartnerId,
                localCustomerChannel,
                localZoneId,
                mask,
                null
            ) as CustomerInfoDto.PartnerChannel)
        }
    }

    /**
     * A null value throws unless the adapter is wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: CustomerInfoDto.PartnerChannel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("partnerId")
        nullableStringAdapter.toJson(writer,  value_.partnerId)

        writer.name("customerChannel")
        nullableStringAdapter.toJson(writer,  value_.customerChannel)

        writer.name("zoneId")
        nullableStringAdapter.toJson(writer,  value_.zoneId)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CustomerInfoDto.PartnerChannel)"
}
