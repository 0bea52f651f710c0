/*
 * Reads and writes AdditionalTaxResponse as a JSON object with two numeric tax totals and an HTML
 * receipt string. The totals go through Moshi's primitive double adapter and are required, while
 * htmlTemplateOrderReceipt is optional: fromJson tracks in mask0 whether it was read and picks the
 * plain constructor or a cached, reflectively found defaults constructor accordingly. toJson
 * always writes all three keys, including a receipt that only holds its default.
 */
package bazaar.tech.com.taxes.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdditionalTaxResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AdditionalTaxResponse>()
    {

        /**
         * Indexes 0, 1 and 2 returned by selectName map to the when branches below, so reordering
         * these names requires reordering those branches.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("totalAdvancedTax", "totalFurtherTax", "htmlTemplateOrderReceipt")

        private val doubleAdapter: JsonAdapter<Double> =
            moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "totalAdvancedTax")

        private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "htmlTemplateOrderReceipt")

        /**
         * Holds the defaults constructor after first lookup so later parses lacking the receipt
         * skip the reflection lookup.
         */
        @Volatile
        private var constructor: Constructor<AdditionalTaxResponse>? = null

        override fun fromJson(reader: JsonReader): AdditionalTaxResponse {
            var totalAdvancedTax: Double? = null
            var totalFurtherTax: Double? = null
            var htmlTemplateOrderReceipt: String? = null
            // All bits start set, meaning every defaultable parameter uses its default unless its
            // bit is cleared.
            var mask0 = -1

            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    // Later duplicates of a key overwrite earlier ones; a null value throws
                    // JsonDataException via unexpectedNull.
                    0 -> totalAdvancedTax = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalAdvancedTax", "totalAdvancedTax", reader)
                    1 -> totalFurtherTax = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalFurtherTax", "totalFurtherTax", reader)
                    2 -> {
                        htmlTemplateOrderReceipt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("htmlTemplateOrderReceipt", "htmlTemplateOrderReceipt", reader)
                        // Clears bit 2 (value 4) for the third parameter: 0xffffffff becomes
                        // 0xfffffffb, i.e. -5.
                        mask0 = mask0 and 0xfffffffb.toInt()
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // True only when the receipt was read, so the String cast is on a non-null value and
            // no reflection is needed.
            if (mask0 == 0xfffffffb.toInt()) {
                // All parameters with defaults are set, invoke the constructor directly
                return AdditionalTaxResponse(
                    totalAdvancedTax = totalAdvancedTax ?: throw Util.missingProperty("totalAdvancedTax", "totalAdvancedTax", reader),
                    totalFurtherTax = totalFurtherTax ?: throw Util.missingProperty("totalFurtherTax", "totalFurtherTax", reader),
                    htmlTemplateOrderReceipt = htmlTemplateOrderReceipt as String
                )
            } else {
                // Reflectively invoke the synthetic defaults constructor
                @Suppress("UNCHECKED_CAST")
                val localConstructor: Constructor<AdditionalTaxResponse> = this.constructor ?:
                AdditionalTaxResponse::class.java.getDeclaredConstructor(java.lang.Double.TYPE,
                    java.lang.Double.TYPE, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructor = it }
                // Reached when the receipt key is absent: null is passed with bit 2 still set, so
                // the constructor substitutes the default.
                return localConstructor.newInstance(
                    totalAdvancedTax ?: throw Util.missingProperty("totalAdvancedTax", "totalAdvancedTax", reader),
                    totalFurtherTax ?: throw Util.missingProperty("totalFurtherTax", "totalFurtherTax", reader),
                    htmlTemplateOrderReceipt,
                    mask0,
                    null
                )
            }
        }

        override fun toJson(writer: JsonWriter, value: AdditionalTaxResponse?) {
            if (value == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("totalAdvancedTax")
            doubleAdapter.toJson(writer, value.totalAdvancedTax)
            writer.name("totalFurtherTax")
            doubleAdapter.toJson(writer, value.totalFurtherTax)
            writer.name("htmlTemplateOrderReceipt")
            stringAdapter.toJson(writer, value.htmlTemplateOrderReceipt)
            writer.endObject()
        }

        override fun toString(): String = "GeneratedJsonAdapter(AdditionalTaxResponse)"
    }
