/*
 * Maps PromoResponseModel.BasketDiscountSlab to and from a JSON object with the keys amount,
 * discount, discountUnit and discountCap, each handled by a per-type adapter. A bit mask tracks
 * only amount. When amount was read, the primary constructor is used. Otherwise a reflective
 * mask-taking constructor is used, cached in a field shared across calls. discount, discountUnit
 * and discountCap must be present and non-null on both paths. A JSON null for any key fails as
 * soon as it is read.
 */
package bazaar.tech.com.categories.model

import com.dorbelia.database.entity.DiscountUnit
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromoResponseModel_BasketDiscountSlabJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PromoResponseModel.BasketDiscountSlab>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "discount",
      "discountUnit", "discountCap")

    /**
     * Used for both amount and discount.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "amount")

    private val discountUnitAdapter: JsonAdapter<DiscountUnit> = moshi.adapter(DiscountUnit::class.java,
        emptySet(), "discountUnit")

    private val discountCapAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "discountCap")

    @Volatile
    private var constructorRef: Constructor<PromoResponseModel.BasketDiscountSlab>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PromoResponseModel.BasketDiscountSlab)"

    override fun fromJson(reader: JsonReader): PromoResponseModel.BasketDiscountSlab {
        var amount: String? = null
        var discount: String? = null
        var discountUnit: DiscountUnit? = null
        var discountCap: Double? = null

        // Starts with every bit set. Only bit 0, for amount, is ever cleared. Reading amount
        // assigns -2 outright rather than masking, which gives the same value since no other bit
        // changes.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    amount = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("amount", "amount", reader)
                    mask = -2
                }
                1 -> discount = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull(
                        "discount", "discount", reader)
                2 -> discountUnit = discountUnitAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull(
                            "discountUnit", "discountUnit", reader)
                // discountCap may be an integral or decimal JSON number, but a JSON null for it
                // still throws here.
                3 -> discountCap = discountCapAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull(
                            "discountCap", "discountCap", reader)
            }
        }
        reader.endObject()

        // -2 means amount was read, so its cast holds. The remaining three values are still
        // checked for absence.
        return if (mask == -2) {
            PromoResponseModel.BasketDiscountSlab(
                amount as String,
                discount ?: throw Util.missingProperty(
                    "discount", "discount", reader),
                discountUnit ?: throw Util.missingProperty(
                        "discountUnit", "discountUnit", reader),
                discountCap ?: throw Util.missingProperty(
                        "discountCap", "discountCap", reader)
            )
        } else {
            // When amount is absent the mask stays -1 and is passed whole. For example, an object
            // holding only discount, discountUnit and discountCap reaches newInstance with amount
            // null and mask -1.
            val localConstructor: Constructor<PromoResponseModel.BasketDiscountSlab> =
                constructorRef ?:
                PromoResponseModel.BasketDiscountSlab::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        DiscountUnit::class.java,
                        Double::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
            // The arguments follow the looked-up signature: four values, then the Int mask and
            // null for the marker slot. The boxed discountCap is unboxed into the double
            // parameter.
            localConstructor.newInstance(
                amount,
                discount ?: throw Util.missingProperty("discount", "discount", reader),
                discountUnit ?: throw Util.missingProperty(
                    "discountUnit", "discountUnit", reader),
                discountCap ?: throw Util.missingProperty(
                    "discountCap", "discountCap", reader),
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PromoResponseModel.BasketDiscountSlab?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes the four keys in fixed order, with amount and discount sharing the String
        // adapter.
        writer.beginObject()
        writer.name("amount")
        stringAdapter.toJson(writer, value_.amount)
        writer.name("discount")
        stringAdapter.toJson(writer, value_.discount)
        writer.name("discountUnit")
        discountUnitAdapter.toJson(writer, value_.discountUnit)
        writer.name("discountCap")
        discountCapAdapter.toJson(writer, value_.discountCap)
        writer.endObject()
    }
}
