/*
 * Converts JSON objects to and from PromoResponseModel.PromoSlabDto with Moshi. quantity and
 * discount arrive as strings, discountUnit goes through Moshi's adapter for DiscountUnit and
 * discountCap through a Double adapter. fromJson collects the four values into locals while
 * scanning names in any order. Once the object closes, it requires all four to be present and
 * non-null before calling the constructor. toJson emits the fields in the same fixed order.
 */
package bazaar.tech.com.categories.model

import com.dorbelia.database.entity.DiscountUnit
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PromoResponseModel_PromoSlabDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PromoResponseModel.PromoSlabDto>() {

    /**
     * Positions map to the when branches in fromJson: 0 quantity, 1 discount, 2 discountUnit, 3
     * discountCap.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "quantity", "discount", "discountUnit", "discountCap"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "quantity")

    /**
     * Obtained from the Moshi instance passed in, so whatever adapter that instance provides for
     * DiscountUnit decides how the JSON value maps to a constant.
     */
    private val discountUnitAdapter: JsonAdapter<DiscountUnit> =
        moshi.adapter(DiscountUnit::class.java, emptySet(), "discountUnit")

    /**
     * Typed as Double?, but fromJson rejects a JSON null and fails when the key is missing, so
     * discountCap is in effect required.
     */
    private val discountCapAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.java, emptySet(), "discountCap")

    override fun toString(): String = "GeneratedJsonAdapter(PromoResponseModel.PromoSlabDto)"

    override fun fromJson(reader: JsonReader): PromoResponseModel.PromoSlabDto {
        var quantity: String? = null
        var discount: String? = null
        var discountUnit: DiscountUnit? = null
        var discountCap: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> quantity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "quantity", "quantity", reader
                )

                1 -> discount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "discount", "discount", reader
                )

                2 -> discountUnit = discountUnitAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "discountUnit", "discountUnit", reader
                )

                // For example {"discountCap": null} throws unexpectedNull here, while leaving the
                // key out throws missingProperty only after endObject.
                3 -> discountCap = discountCapAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "discountCap", "discountCap", reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown names and their values are both consumed, so the loop carries on at
                    // the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PromoResponseModel.PromoSlabDto(
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
            discount = discount ?: throw Util.missingProperty("discount", "discount", reader),
            discountUnit = discountUnit
                ?: throw Util.missingProperty("discountUnit", "discountUnit", reader),
            discountCap = discountCap
                ?: throw Util.missingProperty("discountCap", "discountCap", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PromoResponseModel.PromoSlabDto?) {
        // Null input is rejected; wrap the adapter with nullSafe() to accept nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quantity")
        stringAdapter.toJson(writer, value_.quantity)
        writer.name("discount")
        stringAdapter.toJson(writer, value_.discount)
        writer.name("discountUnit")
        discountUnitAdapter.toJson(writer, value_.discountUnit)
        writer.name("discountCap")
        discountCapAdapter.toJson(writer, value_.discountCap)
        writer.endObject()
    }
}
