/*
 * Converts TaxModel to and from JSON for Moshi. fromJson reads each recognised key into a local
 * and clears that key's bit in mask0. When all four keys were seen it calls the primary
 * constructor; otherwise it calls the synthetic defaults constructor, passing mask0 so unseen
 * properties get their declared defaults. toJson writes all four keys in a fixed order.
 */
package bazaar.tech.com.product.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TaxModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TaxModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "taxType", "amountType",
        "amount")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * javaObjectType asks for the boxed Double adapter, so an explicit JSON null gives a null
     * amount instead of an error.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "amount")

    @Volatile
    private var constructorRef: Constructor<TaxModel>? = null

    public override fun fromJson(reader: JsonReader): TaxModel {
        reader.beginObject()
        var id: String? = null
        var taxType: String? = null
        var amountType: String? = null
        var amount: Double? = null
        // Each bit still set marks a property that was absent from the JSON.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // Bits 0 to 3 belong to id, taxType, amountType and amount, the same order as
                    // the options indexes.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    taxType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    amountType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    amount = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all four keys present the low four bits are cleared, leaving -16; with only id and
        // amount present, bits 1 and 2 stay set and mask0 is -10.
        if (mask0 == -16) {
            // All properties were present.
            return TaxModel(
                id = id,
                taxType = taxType,
                amountType = amountType,
                amount = amount
            )
        } else {
            // Use the synthetic defaults constructor so absent properties take their default values.
            val localConstructor: Constructor<TaxModel> = this.constructorRef
                ?: TaxModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, Double::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The final null fills the marker parameter.
            return localConstructor.newInstance(
                id,
                taxType,
                amountType,
                amount,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, `value`: TaxModel?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, `value`.id)
        writer.name("taxType")
        stringAdapter.toJson(writer, `value`.taxType)
        writer.name("amountType")
        stringAdapter.toJson(writer, `value`.amountType)
        writer.name("amount")
        doubleAdapter.toJson(writer, `value`.amount)
        writer.endObject()
    }

    public override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("TaxModel").append(')')
    }
}
