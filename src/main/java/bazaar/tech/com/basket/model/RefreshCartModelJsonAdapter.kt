/*
 * Converts RefreshCartModel to and from JSON, handing each of the four properties to its own Moshi
 * adapter built once in the constructor. Reading gathers values into nullable locals and skips
 * unrecognised keys. After the object closes, it checks that all four were seen before calling the
 * primary constructor. Writing emits the four names in a fixed order.
 */
package bazaar.tech.com.basket.model

import com.dorbelia.data.ZoneInfoModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.ArrayList

class RefreshCartModelJsonAdapter(moshi: Moshi) : JsonAdapter<RefreshCartModel>() {
    /**
     * The index in this list is what selectName returns and must match the when branches;
     * "zoneInfo" gives 2.
     */
    val options: JsonReader.Options = JsonReader.Options.of("customer", "products", "zoneInfo",
            "customerChannel")

    val customerAdapter: JsonAdapter<RefreshCartModel.Customer> =
            moshi.adapter<RefreshCartModel.Customer>(RefreshCartModel.Customer::class.java,
                    emptySet(), "customer")

    /**
     * Types.newParameterizedType carries the element type, so this adapter reads a JSON array into
     * an ArrayList of Products using whatever adapter Moshi resolves for Products.
     */
    val productsAdapter: JsonAdapter<ArrayList<RefreshCartModel.Products>> =
            moshi.adapter<ArrayList<RefreshCartModel.Products>>(Types.newParameterizedType(ArrayList::class.java,
                    RefreshCartModel.Products::class.java), emptySet(), "products")

    val zoneInfoAdapter: JsonAdapter<ZoneInfoModel> = moshi.adapter<ZoneInfoModel>(ZoneInfoModel::class.java,
            emptySet(), "zoneInfo")

    val customerChannelAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "customerChannel")

    override fun fromJson(reader: JsonReader): RefreshCartModel {
        var customer: RefreshCartModel.Customer? = null
        var products: ArrayList<RefreshCartModel.Products>? = null
        var zoneInfo: ZoneInfoModel? = null
        var customerChannel: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but null fails at once through Util.unexpectedNull, while
                // a key that is absent is only caught after the loop.
                0 -> customer = customerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customer",
                        "customer", reader)
                1 -> products = productsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products",
                        "products", reader)
                2 -> zoneInfo = zoneInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneInfo",
                        "zoneInfo", reader)
                3 -> customerChannel = customerChannelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerChannel",
                        "customerChannel", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run after endObject, so every property must appear somewhere in the object;
        // for {"customer":{},"products":[]} the read fails on zoneInfo, the first missing one
        // checked.
        if (customer == null) {
            throw Util.missingProperty("customer", "customer", reader)
        }
        if (products == null) {
            throw Util.missingProperty("products", "products", reader)
        }
        if (zoneInfo == null) {
            throw Util.missingProperty("zoneInfo", "zoneInfo", reader)
        }
        if (customerChannel == null) {
            throw Util.missingProperty("customerChannel", "customerChannel", reader)
        }
        return RefreshCartModel(customer, products, zoneInfo, customerChannel)
    }

    override fun toJson(writer: JsonWriter, value_: RefreshCartModel?) {
        // A null root throws before anything is written, so the writer is left untouched.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customer")
        customerAdapter.toJson(writer, value_.customer)
        writer.name("products")
        productsAdapter.toJson(writer, value_.products)
        writer.name("zoneInfo")
        zoneInfoAdapter.toJson(writer, value_.zoneInfo)
        writer.name("customerChannel")
        customerChannelAdapter.toJson(writer, value_.customerChannel)
        writer.endObject()
    }

    override fun toString(): String {
        // 38 is the exact length of the built text: 21 for the prefix, 16 for the class name and 1
        // for the parenthesis.
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("RefreshCartModel").append(')')
        }
    }
}
