/*
 * Converts OrderRequestModel.Products.Discount to and from a JSON object with the keys "type" and
 * "value", handing each value to a Moshi adapter for its type. fromJson records in a bit mask
 * which keys arrived. When both arrive, it calls the constructor directly. Otherwise it looks up
 * the Kotlin defaults constructor once, caches it, and passes it the mask so that absent
 * parameters take their defaults. toJson always writes both keys, in that order.
 */
package bazaar.tech.com.basket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class OrderRequestModel_Products_DiscountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderRequestModel.Products.Discount>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "value")

  @Volatile
  private var constructorRef: Constructor<OrderRequestModel.Products.Discount>? = null

  override fun toString(): String = "GeneratedJsonAdapter(OrderRequestModel.Products.Discount)"

  override fun fromJson(reader: JsonReader): OrderRequestModel.Products.Discount {
    var type: String? = null
    // Starts at 0f rather than null because the defaults constructor takes a primitive float, and
    // a null in that slot would make the reflective call fail when "value" is absent.
    var value: Float? = 0f
    // Each set bit marks a parameter not yet read, and -1 starts with all 32 bits set.
    var mask1 = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          mask1 = mask1 and 0x00000001.inv()
        }
        1 -> {
          value = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
          mask1 = mask1 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: reading both keys clears bit 0 and then bit 1, turning -1 into 0xfffffffc. If only
    // "type" is present, the mask stays 0xfffffffe, and the set bit 1 makes the constructor use
    // the default for value.
    return if (mask1 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      OrderRequestModel.Products.Discount(
          type = type as String,
          value = value!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, then the Kotlin primary constructor
      val constructorRef =
          this.constructorRef ?: OrderRequestModel.Products.Discount::class.java.getDeclaredConstructor(
              String::class.java, Float::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      constructorRef.newInstance(type,
          value,
          mask1,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: OrderRequestModel.Products.Discount?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("value")
    floatAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
