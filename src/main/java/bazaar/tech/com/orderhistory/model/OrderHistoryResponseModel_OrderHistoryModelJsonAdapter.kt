/*
 * Reads and writes OrderHistoryResponseModel.OrderHistoryModel as a JSON object, handing each
 * field to an adapter obtained from the supplied Moshi instance. The constructor takes only the
 * order and the fulfilment model. type, success and message are assigned as properties afterwards,
 * and each keeps its existing value when the JSON lacks it. The options list fixes the index that
 * each when branch handles.
 */
package bazaar.tech.com.orderhistory.model

import bazaar.tech.com.base.recyclerview.ViewType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderHistoryResponseModel_OrderHistoryModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderHistoryResponseModel.OrderHistoryModel>() {
  /**
   * The key "fulfilment" at index 1 fills the fulfilmentModel property, so the JSON name and the
   * Kotlin name differ here.
   */
  val options: JsonReader.Options = JsonReader.Options.of("order", "fulfilment", "type",
      "success", "message")

  val orderAdapter: JsonAdapter<OrderHistoryResponseModel.OrderModel> =
      moshi.adapter(OrderHistoryResponseModel.OrderModel::class.java, emptySet(), "order")

  val nullableFulfilmentModelAdapter: JsonAdapter<FulfilmentModel?> =
      moshi.adapter(FulfilmentModel::class.java, emptySet(), "fulfilmentModel")

  val typeAdapter: JsonAdapter<ViewType.Type> = moshi.adapter(ViewType.Type::class.java,
      emptySet(), "type")

  val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "success")

  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("OrderHistoryResponseModel.OrderHistoryModel").append(')') }

  override fun fromJson(reader: JsonReader): OrderHistoryResponseModel.OrderHistoryModel {
    var order: OrderHistoryResponseModel.OrderModel? = null
    var fulfilmentModel: FulfilmentModel? = null
    var type: ViewType.Type? = null
    var success: Boolean? =
        null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

        0 -> order = this.orderAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("order", "order", reader)

        // Unlike the other fields, a null fulfilment is accepted and passed to the constructor as
        // is.
        1 -> fulfilmentModel = this.nullableFulfilmentModelAdapter.fromJson(reader)

        2 -> type = this.typeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("type", "type", reader)

        3 -> success = this.booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("success", "success", reader)

        4 -> message = this.stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("message", "message", reader)
      }
    }
    reader.endObject()
    // order is the only field whose absence fails the read. With JSON holding only an "order"
    // object, fulfilmentModel is null and type, success and message stay at whatever the
    // constructor set.
    return OrderHistoryResponseModel.OrderHistoryModel(
        order ?: throw Util.missingProperty("order", "order", reader),
        fulfilmentModel
  ).apply {
      // The local is null only when the key was absent, because explicit nulls already threw
      // inside the loop, so the elvis keeps the constructed value in that case.
      this.type = type ?: this.type
      this.success = success ?: this.success
      this.message = message ?: this.message
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: OrderHistoryResponseModel.OrderHistoryModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order")
    this.orderAdapter.toJson(writer, value_.order)
    writer.name("fulfilment")
    // Whether a null fulfilment appears in the output depends on the writer's serializeNulls
    // setting.
    this.nullableFulfilmentModelAdapter.toJson(writer, value_.fulfilmentModel)
    writer.name("type")
    this.typeAdapter.toJson(writer, value_.type)
    writer.name("success")
    this.booleanAdapter.toJson(writer, value_.success)
    writer.name("message")
    this.stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
