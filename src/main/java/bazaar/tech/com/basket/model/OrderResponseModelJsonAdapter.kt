/*
 * Reads and writes OrderResponseModel as JSON, where orderId, orderNumber and
 * additionalTaxResponse are required and pinCode is optional and nullable. fromJson keeps each
 * value in a nullable local. Once the object ends, it throws missingProperty for any required key
 * that never appeared. Only pinCode is tracked in the mask: if its key was present, the
 * constructor is called directly; if not, the cached defaults constructor is used so that pinCode
 * gets its declared default. toJson writes all four keys, including pinCode when it is null.
 */
package bazaar.tech.com.basket.model

import bazaar.tech.com.taxes.data.model.AdditionalTaxResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class OrderResponseModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("orderId", "orderNumber",
      "pinCode", "additionalTaxResponse")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orderId")

  /**
   * pinCode has its own nullable adapter, so a JSON null is stored as null. The other string keys
   * throw unexpectedNull on a null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pinCode")

  private val additionalTaxResponseAdapter: JsonAdapter<AdditionalTaxResponse> =
      moshi.adapter(AdditionalTaxResponse::class.java, emptySet(), "additionalTaxResponse")

  @Volatile
  private var constructorRef: Constructor<OrderResponseModel>? = null

  override fun toString(): String = "GeneratedJsonAdapter(OrderResponseModel)"

  override fun fromJson(reader: JsonReader): OrderResponseModel {
    var orderId: String? = null
    var orderNumber: String? = null
    var pinCode: String? = null
    var additionalTaxResponse: AdditionalTaxResponse? = null
    var mask1 = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Required keys clear no mask bit, and their absence is caught after the loop by
          // missingProperty.
          orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
              "orderId", reader)
        }
        1 -> {
          orderNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderNumber",
              "orderNumber", reader)
        }
        2 -> {
          // An explicit null still counts as present: the bit is cleared and the model gets null,
          // not the empty-string default.
          pinCode = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x00000004.inv()
        }
        3 -> {
          additionalTaxResponse = additionalTaxResponseAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("additionalTaxResponse", "additionalTaxResponse", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffb is -1 with only bit 2, pinCode's position, cleared. Example: a response without
    // pinCode leaves the mask at -1, so the reflective branch runs and pinCode takes its default.
    return if (mask1 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      OrderResponseModel(
          orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
          orderNumber = orderNumber ?: throw Util.missingProperty("orderNumber", "orderNumber",
              reader),
          pinCode = pinCode,
          additionalTaxResponse = additionalTaxResponse ?: throw
              Util.missingProperty("additionalTaxResponse", "additionalTaxResponse", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, then the Kotlin primary constructor
      val localConstructor = this.constructorRef ?: OrderResponseModel::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, AdditionalTaxResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The required values are checked before the reflective call, so a missing one raises
      // missingProperty naming the key instead of passing null into the constructor.
      localConstructor.newInstance(
          orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
          orderNumber ?: throw Util.missingProperty("orderNumber", "orderNumber", reader),
          pinCode,
          additionalTaxResponse ?: throw Util.missingProperty("additionalTaxResponse",
              "additionalTaxResponse", reader),
          mask1,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: OrderResponseModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("orderId")
    stringAdapter.toJson(writer, value.orderId)
    writer.name("orderNumber")
    stringAdapter.toJson(writer, value.orderNumber)
    writer.name("pinCode")
    nullableStringAdapter.toJson(writer, value.pinCode)
    writer.name("additionalTaxResponse")
    additionalTaxResponseAdapter.toJson(writer, value.additionalTaxResponse)
    writer.endObject()
  }
}
