/*
 * Maps JSON objects to OrderDetailsModel and back. It covers the five constructor fields plus the
 * type, success and message properties inherited from ViewType. fromJson collects each known key
 * into a local, builds the model from the five fields, then overwrites an inherited property only
 * where the JSON supplied it. toJson always writes all eight keys in the options order.
 */
package bazaar.tech.com.orderhistory.model

import bazaar.tech.com.base.recyclerview.ViewType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderDetailsModelJsonAdapter(moshi: Moshi): JsonAdapter<OrderDetailsModel>(){
    /**
     * selectName returns indices in this order, so the when branches 0 to 7 must stay aligned with
     * it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "quantity", "price", "imageUrl", "type", "success", "message")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * Int::class.javaObjectType asks for the boxed Integer adapter, so a JSON null reads as a null
     * quantity.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "quantity")
    private val typeAdapter: JsonAdapter<ViewType.Type> = moshi.adapter(ViewType.Type::class.java, emptySet(), "type")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")



    override fun fromJson(reader: JsonReader): OrderDetailsModel {
        var title: String? = null
        var description: String? = null
        var quantity: Int? = null
        var price: String? = null
        var imageUrl: String? = null
        var type: ViewType.Type? = null
        var success: Boolean? = null
        var message: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> quantity = nullableIntAdapter.fromJson(reader)
                3 -> price = nullableStringAdapter.fromJson(reader)
                4 -> imageUrl = nullableStringAdapter.fromJson(reader)
                // A JSON null for type, success or message throws a JsonDataException naming the
                // field and path. An absent key just leaves the local null.
                5 -> type = typeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                6 -> success = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("success", "success", reader)
                7 -> message = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)
            }
        }
        reader.endObject()

        // Only the five own fields go through the constructor; the ViewType properties are
        // assigned afterwards.
        var orderDetailsModel: OrderDetailsModel = OrderDetailsModel(
            title = title,
            description = description,
            quantity = quantity,
            price = price,
            imageUrl = imageUrl,
        )


        // Inherited properties keep their defaults when absent from the JSON.
        orderDetailsModel.apply {
            // Inside apply, the unqualified type, success and message resolve to the locals above,
            // while this.* names the model's properties. For example, JSON without a type key
            // leaves this.type at whatever ViewType set during construction.
            this.type = type ?: this.type
            this.success = success ?: this.success
            this.message = message ?: this.message
        }

        return orderDetailsModel
    }

    override fun toJson(writer: JsonWriter, value_: OrderDetailsModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Whether a null field's key is emitted depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value_.quantity)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value_.price)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)

        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)

        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("OrderDetailsModel").append(')')
    }

}
