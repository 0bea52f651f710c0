/*
 * Converts ItemRefreshPropertiesDTO to and from JSON with Moshi. fromJson walks one JSON object
 * key by key, matching each name against options and decoding its value with one of four delegate
 * adapters into a nullable local. Once the object closes, it checks the three required fields and
 * builds the DTO. toJson writes all seven JSON fields back in a fixed order.
 */
package bazaar.tech.com.basket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import format.AdapterNames

class ItemRefreshPropertiesDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ItemRefreshPropertiesDTO>() {
    /**
     * Each name's position here is its branch number in fromJson's when, so reordering or
     * inserting names must be mirrored there. The three transient DTO fields are not listed, so
     * they are never read from JSON.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "discountedPrice",
            "actualPrice",
            "retailPrice",
            "quantity",
            "bookedAt",
            "promoId",
        )

    /**
     * Shared by id and promoId. A JSON null decoded through it makes fromJson throw for either
     * field.
     */
    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "discountedPrice",
        )

    /**
     * Looked up for the primitive int type. The null check after each read in fromJson still
     * guards against a null result.
     */
    val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "quantity",
        )

    val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "bookedAt",
        )

    /**
     * Each field starts as null, so a null local after the loop means the key never appeared. If a
     * key repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): ItemRefreshPropertiesDTO {
        var id: String? = null

        var discountedPrice: Double? = null

        var actualPrice: Double? = null

        var retailPrice: Double? = null

        var quantity: Int? = null

        var bookedAt: String? = null

        var promoId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null id is reported by Util.unexpectedNull, which is separate from
                // the missing-key error thrown after the loop.
                0 ->
                    id =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "id",
                                "id",
                                reader,
                            )

                // The price fields accept JSON null and stay null when absent, so any of the three
                // may reach the DTO as null.
                1 ->
                    discountedPrice = nullableDoubleAdapter.fromJson(reader)

                2 ->
                    actualPrice = nullableDoubleAdapter.fromJson(reader)

                3 ->
                    retailPrice = nullableDoubleAdapter.fromJson(reader)

                4 ->
                    quantity =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "quantity",
                                "quantity",
                                reader,
                            )

                5 ->
                    bookedAt = nullableStringAdapter.fromJson(reader)

                6 ->
                    promoId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "promoId",
                                "promoId",
                                reader,
                            )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its whole value, nested content included, are consumed so
                    // the loop stays aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing id, quantity or promoId throws here. The transient members are not passed, so
        // the DTO gets prevQuantity 0, an isBundleItem that returns false and a backingObject that
        // returns null.
        return ItemRefreshPropertiesDTO(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            discountedPrice = discountedPrice,
            actualPrice = actualPrice,
            retailPrice = retailPrice,
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
            bookedAt = bookedAt,
            promoId = promoId ?: throw Util.missingProperty("promoId", "promoId", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ItemRefreshPropertiesDTO?,
    ) {
        // A null DTO is rejected rather than written. Callers that need null output must wrap the
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("discountedPrice")
        nullableDoubleAdapter.toJson(writer, value.discountedPrice)
        writer.name("actualPrice")
        nullableDoubleAdapter.toJson(writer, value.actualPrice)
        writer.name("retailPrice")
        nullableDoubleAdapter.toJson(writer, value.retailPrice)
        writer.name("quantity")
        intAdapter.toJson(writer, value.quantity)
        writer.name("bookedAt")
        nullableStringAdapter.toJson(writer, value.bookedAt)
        writer.name("promoId")
        stringAdapter.toJson(writer, value.promoId)
        writer.endObject()
    }

    override fun toString(): String =
        AdapterNames.build("GeneratedJsonAdapter(ItemRefreshPropertiesDTO)", 46, "toString(...)")
}
