/*
 * Converts CustomerInfoDto.Address objects to and from JSON with Moshi, using one shared String
 * adapter and one Double adapter for both coordinates. fromJson reads keys in any order and
 * rejects JSON nulls. It records in a bit mask which of the four defaulted properties (cityName,
 * countryCode, storeAddressType, additionalInfo) appeared, and checks the five required ones. It
 * then calls the primary constructor or the cached Kotlin defaults constructor. toJson writes all
 * nine properties in a fixed order.
 */
package com.dorbelia.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerInfoDto_AddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerInfoDto.Address>() {
    /**
     * The option index equals the case number and the constructor parameter position; bits 1 shl 5
     * to 1 shl 8 belong to the last four names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "address", "latitude", "longitude",
        "zoneId", "cityName", "countryCode", "storeAddressType", "additionalInfo")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "id")


    /**
     * Looked up with the primitive double type and shared by latitude and longitude.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(
        Double::class.javaPrimitiveType!!,
        emptySet(),
        "latitude")

    @Volatile
    private var cachedConstructor: Constructor<CustomerInfoDto.Address>? = null

    override fun fromJson(reader: JsonReader): CustomerInfoDto.Address? {
        reader.beginObject()
        var localId: String? = null
        var localAddress: String? = null
        // Boxed so that null can mean not yet seen; the required checks ensure a value exists
        // before it reaches the primitive double parameters.
        var localLatitude: Double? = null
        var localLongitude: Double? = null
        var localZoneId: String? = null
        var localCityName: String? = null
        var localCountryCode: String? =  null
        var localStoreAddressType: String? = null
        var localAdditionalInfo: String? = null

        // Starts with every bit set; only indices 5 to 8 ever clear a bit.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value.
                    reader?.skipName()
                    reader?.skipValue()
                }
                //id
                0 -> {
                    // A JSON null for any known key fails immediately, whether the property is
                    // required or has a default.
                    localId = nullableStringAdapter.fromJson(reader)
                    if (localId ==  null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                //address
                1 -> {
                    localAddress = nullableStringAdapter.fromJson(reader)
                    if (localAddress ==  null) {
                        throw Util.unexpectedNull("address", "address", reader)
                    }
                }
                //latitude
                2 -> {
                    // latitude and longitude are required, so they touch no mask bit and are
                    // checked after the loop.
                    localLatitude = nullableDoubleAdapter.fromJson(reader)
                    if (localLatitude ==  null) {
                        throw Util.unexpectedNull("latitude", "latitude", reader)
                    }
                }
                //longitude
                3 -> {
                    localLongitude = nullableDoubleAdapter.fromJson(reader)
                    if (localLongitude ==  null) {
                        throw Util.unexpectedNull("longitude", "longitude", reader)
                    }
                }
                //zoneId
                4 -> {
                    localZoneId = nullableStringAdapter.fromJson(reader)
                    if (localZoneId ==  null) {
                        throw Util.unexpectedNull("zoneId", "zoneId", reader)
                    }
                }
                //cityName
                5 -> {
                    localCityName = nullableStringAdapter.fromJson(reader)
                    if (localCityName ==  null) {
                        throw Util.unexpectedNull("cityName", "cityName", reader)
                    }
                    // cityName is parameter 5, so 32 = 1 shl 5 is cleared.
                    mask = mask and 32.inv()
                }
                //countryCode
                6 -> {
                    localCountryCode = nullableStringAdapter.fromJson(reader)
                    if (localCountryCode ==  null) {
                        throw Util.unexpectedNull("countryCode", "countryCode", reader)
                    }
                    mask = mask and 64.inv()
                }
                //storeAddressType
                7 -> {
                    localStoreAddressType = nullableStringAdapter.fromJson(reader)
                    if (localStoreAddressType ==  null) {
                        throw Util.unexpectedNull("storeAddressType", "storeAddressType", reader)
                    }
                    mask = mask and 128.inv()
                }
                // additionalInfo is parameter 8 and clears 256.
                8 -> {
                    localAdditionalInfo = nullableStringAdapter.fromJson(reader)
                    if (localAdditionalInfo ==  null) {
                        throw Util.unexpectedNull("additionalInfo", "additionalInfo", reader)
                    }
                    mask = mask and 256.inv()
                }

            }
        }

        reader.endObject()
        // -481 is -1 minus 32+64+128+256 = 480, which means all four defaulted keys were present,
        // so the String casts below cannot fail.
        if (mask == -481) {
            // Missing required keys are reported in parameter order; the first one found ends the
            // read.
            if (localId == null) throw Util.missingProperty("id", "id", reader)
            if (localAddress == null) throw Util.missingProperty("address", "address", reader)
            if (localLatitude == null) throw Util.missingProperty("latitude", "latitude", reader)
            if (localLongitude == null) throw Util.missingProperty("longitude", "longitude", reader)
            if (localZoneId == null) throw Util.missingProperty("zoneId", "zoneId", reader)
            return CustomerInfoDto.Address(localId, localAddress, localLatitude, localLongitude, localZoneId,
                localCityName as String, localCountryCode as String, localStoreAddressType as String, localAdditionalInfo as String)
        } else {
            // Example: an object lacking only additionalInfo leaves bit 256 set, so the mask is
            // -481 + 256 = -225 and this branch is taken.
            var localConstructor = this.cachedConstructor
            if (localConstructor == null) {
                // The parameter types must match the defaults constructor exactly: nine properties
                // with primitive doubles, then the Int mask and the marker type. A mismatch makes
                // the lookup throw NoSuchMethodException.
                localConstructor = CustomerInfoDto.Address::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
            }

            if (localId == null) throw Util.missingProperty("id", "id", reader)
            if (localAddress == null) throw Util.missingProperty("address", "address", reader)
            if (localLatitude == null) throw Util.missingProperty("latitude", "latitude", reader)
            if (localLongitude == null) throw Util.missingProperty("longitude", "longitude", reader)
            if (localZoneId == null) throw Util.missingProperty("zoneId", "zoneId", reader)

            // Absent defaulted values go in as null and are replaced by the constructor's defaults
            // because their bits are set. latitude and longitude are non-null here and are
            // unboxed.
            return (localConstructor.newInstance(
                localId,
                localAddress,
                localLatitude,
                localLongitude,
                localZoneId,
                localCityName,
                localCountryCode,
                localStoreAddressType,
                localAdditionalInfo,
                mask,
                null
            ) as CustomerInfoDto.Address)
        }
    }

    /**
     * A null value throws unless the adapter is wrapped with nullSafe; otherwise all nine keys are
     * written, even those holding default values.
     */
    override fun toJson(writer: JsonWriter, value_: CustomerInfoDto.Address?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer,  value_.id)

        writer.name("address")
        nullableStringAdapter.toJson(writer,  value_.address)

        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer,  value_.latitude.toDouble())

        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer,  value_.longitude.toDouble())

        writer.name("zoneId")
        nullableStringAdapter.toJson(writer,  value_.zoneId)

        writer.name("cityName")
        nullableStringAdapter.toJson(writer,  value_.cityName)

        writer.name("countryCode")
        nullableStringAdapter.toJson(writer,  value_.countryCode)

        writer.name("storeAddressType")
        nullableStringAdapter.toJson(writer,  value_.storeAddressType)

        writer.name("additionalInfo")
        nullableStringAdapter.toJson(writer,  value_.additionalInfo)

        writer.endObject()
    }

    /**
     * Identifies this adapter when it is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(CustomerInfoDto.Address)"
}
