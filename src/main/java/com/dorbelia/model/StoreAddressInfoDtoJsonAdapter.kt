/*
 * Converts StoreAddressInfoDto to and from JSON with Moshi, handing strings, doubles and the
 * nested zone object to adapters obtained once from the Moshi instance. Reading stores each known
 * key in a nullable local, skips unknown keys, and checks required fields only after the object
 * closes. A bit mask records whether additionalInfo appeared. If it did, the primary constructor
 * is called. If not, the Kotlin default-argument constructor is looked up by reflection, cached,
 * and left to fill in the default. Writing emits all seven keys in declaration order.
 */
package com.dorbelia.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class StoreAddressInfoDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreAddressInfoDto>() {

    /**
     * Key order matters here: selectName returns the index in this list, and the when branches in
     * fromJson match those indexes as 0 to 6.
     */
    private val options = JsonReader.Options.of("id", "address",
        "latitude", "longitude", "storeAddressType", "additionalInfo", "zoneResponseDto")

    /**
     * One string adapter serves id, address, storeAddressType and additionalInfo alike; the last
     * argument only names the property for Moshi's diagnostics.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "latitude")
    private val zoneDetailsAdapter: JsonAdapter<ZoneDetailsModel> = moshi.adapter(ZoneDetailsModel::class.java, emptySet(), "zoneResponseDto")

    @Volatile
    private var constructorRef: Constructor<StoreAddressInfoDto>? = null

    override fun fromJson(reader: JsonReader): StoreAddressInfoDto {
        var id: String? = null
        var address: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var storeAddressType: String? = null
        var additionalInfo: String? = null
        var zoneResponseDto: ZoneDetailsModel? = null
        // Starts as -1, with all 32 bits set, meaning every parameter counts as defaulted; only
        // bit 5, for the sixth parameter additionalInfo, is ever cleared.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their values; a key repeated in
            // the input overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName(); reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a present key throws at once, before the rest of
                    // the object is read.
                    id ?: throw Util.unexpectedNull("id","id", reader)
                }
                1 -> {
                    address = stringAdapter.fromJson(reader)
                    address ?: throw Util.unexpectedNull( "address","address", reader)
                }
                2 -> {
                    latitude = doubleAdapter.fromJson(reader)
                    latitude ?: throw Util.unexpectedNull( "latitude","latitude", reader)
                }
                3 -> {
                    longitude = doubleAdapter.fromJson(reader)
                    longitude ?: throw Util.unexpectedNull(  "longitude","longitude", reader)
                }
                4 -> {
                    storeAddressType = stringAdapter.fromJson(reader)
                    storeAddressType ?: throw Util.unexpectedNull( "storeAddressType", "storeAddressType",reader)
                }
                5 -> {
                    additionalInfo = stringAdapter.fromJson(reader)
                    additionalInfo ?: throw Util.unexpectedNull( "additionalInfo", "additionalInfo",reader)
                    // clear the flag so the default value is not used for this field
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    zoneResponseDto = zoneDetailsAdapter.fromJson(reader)
                    zoneResponseDto ?: throw Util.unexpectedNull("zoneResponseDto", "zoneResponseDto",reader)
                }
            }
        }
        reader.endObject()

        // If the defaulted parameter was read, call the primary constructor directly
        return if (mask == -33) { // flag for additionalInfo cleared
            StoreAddressInfoDto(
                id = id ?: throw Util.missingProperty("id", "id",reader),
                address = address ?: throw Util.missingProperty( "address", "address",reader),
                latitude = latitude ?: throw Util.missingProperty("latitude", "latitude",reader),
                longitude = longitude ?: throw Util.missingProperty( "longitude","longitude", reader),
                storeAddressType = storeAddressType ?: throw Util.missingProperty("storeAddressType", "storeAddressType",reader),
                additionalInfo = additionalInfo as String,
                zoneResponseDto = zoneResponseDto ?: throw Util.missingProperty( "zoneResponseDto", "zoneResponseDto",reader)
            )
        } else {
            val ctor = constructorRef ?: run {
                val kotlinPrimDouble = Double::class.java.kotlin.javaPrimitiveType!!
                val markerClass = Util.DEFAULT_CONSTRUCTOR_MARKER
                // Kotlin generates this synthetic constructor for classes with default arguments:
                // the real parameters, then an Int whose set bits select defaults, then a
                // DefaultConstructorMarker. The types must match exactly, or
                // getDeclaredConstructor throws NoSuchMethodException.
                val created = StoreAddressInfoDto::class.java.getDeclaredConstructor(
                    String::class.java,  // id
                    String::class.java,  // address
                    kotlinPrimDouble,    // latitude
                    kotlinPrimDouble,    // longitude
                    String::class.java,  // storeAddressType
                    String::class.java,  // additionalInfo
                    ZoneDetailsModel::class.java, // zoneResponseDto
                    Int::class.java,     // mask (flags for defaulted parameters)
                    markerClass          // DefaultConstructorMarker
                )
                constructorRef = created
                created
            }

            // additionalInfo is null in this branch, but bit 5 of mask is still set, so the
            // constructor substitutes the declared default; the final null fills the marker slot.
            ctor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),                 // required
                address ?: throw Util.missingProperty("address", "address", reader),            // required
                latitude ?: throw Util.missingProperty("latitude", "latitude", reader),           // required
                longitude ?: throw Util.missingProperty("longitude", "longitude", reader),          // required
                storeAddressType ?: throw Util.missingProperty("storeAddressType", "storeAddressType", reader),   // required
                additionalInfo,     // optional (flag cleared when present)
                zoneResponseDto ?: throw Util.missingProperty("zoneResponseDto", "zoneResponseDto", reader),    // required
                mask,
                null                // for the synthetic/defaulted marker
            )
        }
    }

    /**
     * Every field is written, additionalInfo included even when it holds its default, so a
     * non-null value always produces the same seven keys in the same order.
     */
    override fun toJson(writer: JsonWriter, value_: StoreAddressInfoDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("address")
        stringAdapter.toJson(writer, value_.address)

        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)

        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)

        writer.name("storeAddressType")
        stringAdapter.toJson(writer, value_.storeAddressType)

        writer.name("additionalInfo")
        stringAdapter.toJson(writer, value_.additionalInfo)

        writer.name("zoneResponseDto")
        zoneDetailsAdapter.toJson(writer, value_.zoneResponseDto)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StoreAddressInfoDto)"
}
