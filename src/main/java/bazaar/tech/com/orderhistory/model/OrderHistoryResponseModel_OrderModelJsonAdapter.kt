/*
 * Converts OrderHistoryResponseModel.OrderModel to and from JSON, mapping keys such as id and
 * itemCount onto orderId and orderTotalItems. fromJson reads each recognised key into a nullable
 * local and records in mask0 which of walletAmount, pinCode and paymentBreakDown arrived. If any
 * of the three is missing, it calls a reflected constructor that takes the mask, so the missing
 * ones get their declared defaults; otherwise it calls the constructor directly. That reflected
 * constructor is looked up once and kept in constructorRef. type, success and message are not
 * constructor parameters and are set on the result afterwards.
 */
package bazaar.tech.com.orderhistory.model

import bazaar.tech.com.base.recyclerview.ViewType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import se.g_2

class OrderHistoryResponseModel_OrderModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderHistoryResponseModel.OrderModel>() {
  @Volatile
  var constructorRef: Constructor<OrderHistoryResponseModel.OrderModel>? = null

  /**
   * The position in this list is the index selectName returns, so reordering it silently remaps
   * every branch below.
   */
  val options: JsonReader.Options = JsonReader.Options.of("id", "date", "itemCount", "total",
      "status", "orderNumber", "referenceNumber", "orderItems", "walletAmount", "pinCode",
      "paymentBreakdown", "type", "success", "message")

  /**
   * Shared by every plain string field except message. It yields null for a JSON null instead of
   * throwing.
   */
  val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "orderId")

  val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "orderTotalItems")

  val orderStatusAdapter: JsonAdapter<g_2?> = moshi.adapter(g_2::class.java, emptySet(),
      "status")

  val listOfOrderDetailsModelAdapter: JsonAdapter<ArrayList<OrderDetailsModel>?> =
      moshi.adapter(Types.newParameterizedType(ArrayList::class.java, OrderDetailsModel::class.java),
      emptySet(), "orderItems")

  val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "walletAmount")

  val paymentBreakDownModelAdapter: JsonAdapter<PaymentBreakDownModel?> =
      moshi.adapter(PaymentBreakDownModel::class.java, emptySet(), "paymentBreakDown")

  val typeAdapter: JsonAdapter<ViewType.Type> = moshi.adapter(ViewType.Type::class.java,
      emptySet(), "type")

  val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "success")

  val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("OrderHistoryResponseModel.OrderModel").append(')') }

  override fun fromJson(reader: JsonReader): OrderHistoryResponseModel.OrderModel {
    // Each set bit marks a constructor parameter that still takes its default value
    var mask0 = -1
    var orderId: String? = null
    var date: String? = null
    var orderTotalItems: Int? = null
    var total: String? = null
    var status: g_2? = null
    var orderNumber: String? = null
    var referenceNumber: String? = null
    var orderItems: ArrayList<OrderDetailsModel>? = null
    var walletAmount: Double? = null
    var pinCode: String? = null
    var paymentBreakDown: PaymentBreakDownModel? = null
    var type: ViewType.Type? = null
    var success: Boolean? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

        // Indexes 0 to 7 end up null both for an explicit JSON null and for an absent key, with
        // nothing to tell the two apart.
        0 -> orderId = this.stringAdapter.fromJson(reader)

        1 -> date = this.stringAdapter.fromJson(reader)

        2 -> orderTotalItems = this.nullableIntAdapter.fromJson(reader)

        3 -> total = this.stringAdapter.fromJson(reader)

        4 -> status = this.orderStatusAdapter.fromJson(reader)

        5 -> orderNumber = this.stringAdapter.fromJson(reader)

        6 -> referenceNumber = this.stringAdapter.fromJson(reader)

        7 -> orderItems = this.listOfOrderDetailsModelAdapter.fromJson(reader)

        8 -> {
          walletAmount = this.nullableDoubleAdapter.fromJson(reader)
          // Bit 9 (0x200) matches walletAmount's position among the reflected constructor's
          // parameters. The bit is cleared even when the value read is null, so an explicit null
          // replaces the default.
          mask0 = mask0 and 0x200.inv()
        }

        9 -> {
          pinCode = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }

        10 -> {
          paymentBreakDown = this.paymentBreakDownModelAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }

        // type, success and message reject explicit nulls but may be absent.
        11 -> type = this.typeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("type", "type", reader)

        12 -> success = this.booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("success", "success", reader)

        13 -> message = this.messageAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("message", "message", reader)
      }
    }
    reader.endObject()
    val result: OrderHistoryResponseModel.OrderModel
    // -3585 is -1 with bits 9, 10 and 11 cleared (0xE00 = 3584), which happens only when
    // walletAmount, pinCode and paymentBreakdown were all present.
    if (mask0 == -3585) {
      // All parameters with defaults were read, so the constructor is called directly
      result = OrderHistoryResponseModel.OrderModel(orderId = orderId, date = date,
          orderTotalItems = orderTotalItems, total = total, status = status,
          orderNumber = orderNumber, referenceNumber = referenceNumber, orderItems = orderItems,
          walletAmount = walletAmount, pinCode = pinCode, paymentBreakDown =
          paymentBreakDown)
    } else {
      // Missing values are filled in by the synthetic defaults constructor
      val localConstructor: Constructor<OrderHistoryResponseModel.OrderModel> =
          this.constructorRef ?: OrderHistoryResponseModel.OrderModel::class.java
          .getDeclaredConstructor(String::class.java, rm0.b_2::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, g_2::class.java, String::class.java,
          String::class.java, ArrayList::class.java, Double::class.javaObjectType,
          String::class.java, PaymentBreakDownModel::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the looked-up parameter list: null for the rm0.b_2 slot, the eleven read
      // values, the mask, then null for the marker. Example: if only pinCode is missing, mask0
      // keeps bit 10 and equals -2561, so this path runs and the constructor applies pinCode's
      // default.
      result = localConstructor.newInstance(orderId, null, date, orderTotalItems, total, status,
          orderNumber, referenceNumber, orderItems, walletAmount, pinCode, paymentBreakDown,
          mask0, null)
    }
    // A local left null means the key was absent, so the property keeps the value the constructor
    // gave it.
    return result.apply {
      this.type = type ?: this.type
      this.success = success ?: this.success
      this.message = message ?: this.message
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: OrderHistoryResponseModel.OrderModel?) {
    // Wrap this adapter with nullSafe() to serialise a nullable OrderModel.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // Keys are written in options order, and null fields are written or dropped according to the
    // writer's serializeNulls setting.
    this.stringAdapter.toJson(writer, value_.orderId)
    writer.name("date")
    this.stringAdapter.toJson(writer, value_.date)
    writer.name("itemCount")
    this.nullableIntAdapter.toJson(writer, value_.orderTotalItems)
    writer.name("total")
    this.stringAdapter.toJson(writer, value_.total)
    writer.name("status")
    this.orderStatusAdapter.toJson(writer, value_.status)
    writer.name("orderNumber")
    this.stringAdapter.toJson(writer, value_.orderNumber)
    writer.name("referenceNumber")
    this.stringAdapter.toJson(writer, value_.referenceNumber)
    writer.name("orderItems")
    this.listOfOrderDetailsModelAdapter.toJson(writer, value_.orderItems)
    writer.name("walletAmount")
    this.nullableDoubleAdapter.toJson(writer, value_.walletAmount)
    writer.name("pinCode")
    this.stringAdapter.toJson(writer, value_.pinCode)
    writer.name("paymentBreakdown")
    this.paymentBreakDownModelAdapter.toJson(writer, value_.paymentBreakDown)
    writer.name("type")
    this.typeAdapter.toJson(writer, value_.type)
    writer.name("success")
    this.booleanAdapter.toJson(writer, value_.success)
    writer.name("message")
    this.messageAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
