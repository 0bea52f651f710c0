/*
 * Converts the nested customer address to and from a JSON object of ten keys. fromJson reads the
 * names in any order through a fixed options table, keeps each value in a nullable local and,
 * after the object is closed, requires every key except zoneId. The string fields share one
 * adapter, zoneId has its own nullable one, and latitude and longitude share a primitive double
 * adapter. toJson writes all ten keys in table order.
 */
package bazaar.tech.com.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CustomerProfileResponse_AddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerProfileResponse.Address>() {
    /**
     * Positions match the when branches: "zoneId" is 7, "latitude" is 8 and "longitude" is 9.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "address", "city",
            "country", "zip", "company", "province", "zoneId", "latitude", "longitude")

    /**
     * Shared by all seven required string fields from id through province; the callers reject a
     * null result.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Comes from the same String lookup as stringAdapter, but is typed nullable because zoneId
     * alone may be absent or null.
     */
    private val zoneIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "zoneId")

    /**
     * javaPrimitiveType requests the primitive double adapter, which both coordinates use.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "latitude")

    /**
     * Locals start null, so after the loop a null means the key was absent or, for zoneId only,
     * that it held JSON null.
     */
    public override
            fun fromJson(reader: JsonReader): CustomerProfileResponse.Address {
        var id: String? = null
        var address: String? = null
        var city: String? = null
        var country: String? = null
        var zip: String? = null
        var company: String? = null
        var province: String? = null
        var zoneId: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                1 -> address = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("address", "address", reader)
                2 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city",
                        "city", reader)
                3 -> country = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("country", "country", reader)
                4 -> zip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zip",
                        "zip", reader)
                5 -> company = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("company", "company", reader)
                6 -> province = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("province", "province", reader)
                // zoneId is the only field without a null check; an absent key and an explicit
                // null both leave it null.
                7 -> zoneId = zoneIdAdapter.fromJson(reader)
                // A null from the double adapter throws with the property name; an absent
                // coordinate is reported later by missingProperty after endObject.
                8 -> latitude = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("latitude", "latitude", reader)
                9 -> longitude = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("longitude", "longitude", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their whole values are skipped, so extra address fields
                    // never fail the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in order, so if city and zip are both missing, the error names
        // city.
        return CustomerProfileResponse.Address(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            address = address ?: throw Util.missingProperty("address", "address", reader),
            city = city ?: throw Util.missingProperty("city", "city", reader),
            country = country ?: throw Util.missingProperty("country", "country", reader),
            zip = zip ?: throw Util.missingProperty("zip", "zip", reader),
            company = company ?: throw Util.missingProperty("company", "company", reader),
            province = province ?: throw Util.missingProperty("province", "province", reader),
            zoneId = zoneId,
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader)
        )
    }

    public override
            fun toJson(writer: JsonWriter, value: CustomerProfileResponse.Address?) {
        // Writing a null address is refused; wrap this adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.name("zip")
        stringAdapter.toJson(writer, value.zip)
        writer.name("company")
        stringAdapter.toJson(writer, value.company)
        writer.name("province")
        stringAdapter.toJson(writer, value.province)
        writer.name("zoneId")
        zoneIdAdapter.toJson(writer, value.zoneId)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.endObject()
    }

    /**
     * 53 is the exact length: 21 for "GeneratedJsonAdapter(", 31 for
     * "CustomerProfileResponse.Address" and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("CustomerProfileResponse.Address").append(')') }
}
