/*
 * Reads and writes RefreshCartRequestModel as a JSON object whose five keys are all required.
 * fromJson scans the keys in any order, keeps each value in a nullable local, skips unknown keys,
 * and builds the model only after the object closes. No mask or reflective constructor is needed
 * because no parameter has a default. An explicit JSON null throws unexpectedNull at once, and a
 * key never seen throws missingProperty afterwards. toJson writes the five keys in declaration
 * order.
 */
package bazaar.tech.com.basket.model

import bazaar.tech.com.signup.model.PartnerChannel
import com.dorbelia.database.ZoneInfoModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class RefreshCartRequestModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RefreshCartRequestModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("customer", "products", "zoneInfo",
      "customerChannel", "partnerChannels")

  private val customerAdapter: JsonAdapter<Customer> = moshi.adapter(Customer::class.java,
      emptySet(), "customer")

  /**
   * Types.newParameterizedType builds the List<ItemRefreshPropertiesDTO> type, so Moshi returns a
   * list adapter that converts each element with the element type's adapter.
   */
  private val productsAdapter: JsonAdapter<List<ItemRefreshPropertiesDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ItemRefreshPropertiesDTO::class.java), emptySet(), "products")

  private val zoneInfoAdapter: JsonAdapter<ZoneInfoModel> = moshi.adapter(ZoneInfoModel::class.java,
      emptySet(), "zoneInfo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "customerChannel")

  /**
   * Built the same way as productsAdapter, for List<PartnerChannel>.
   */
  private val listOfPartnerChannelAdapter: JsonAdapter<List<PartnerChannel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PartnerChannel::class.java),
          emptySet(), "partnerChannels")

  override fun toString(): String = "GeneratedJsonAdapter(RefreshCartRequestModel)"

  override fun fromJson(reader: JsonReader): RefreshCartRequestModel {
    // A null local means that key has not been read yet. A duplicate key simply overwrites the
    // earlier value.
    var customer: Customer? = null
    var products: List<ItemRefreshPropertiesDTO>? = null
    var zoneInfo: ZoneInfoModel? = null
    var customerChannel: String? = null
    var partnerChannels: List<PartnerChannel>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes follow the order of the keys in options, and -1 means the key is not among them.
      when (reader.selectName(options)) {
        0 -> {
          customer = customerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customer",
              "customer", reader)
        }
        1 -> {
          products = productsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products",
              "products", reader)
        }
        2 -> {
          zoneInfo = zoneInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneInfo",
              "zoneInfo", reader)
        }
        3 -> {
          customerChannel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerChannel",
              "customerChannel", reader)
        }
        4 -> {
          partnerChannels = listOfPartnerChannelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partnerChannels",
              "partnerChannels", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are evaluated in parameter order, so when several keys are missing, the error
    // names the first one: customer before products, and so on.
    return RefreshCartRequestModel(
        customer = customer ?: throw Util.missingProperty("customer", "customer", reader),
        products = products ?: throw Util.missingProperty("products", "products", reader),
        zoneInfo = zoneInfo ?: throw Util.missingProperty("zoneInfo", "zoneInfo", reader),
        customerChannel = customerChannel ?: throw Util.missingProperty("customerChannel","customerChannel",
            reader),
        partnerChannels = partnerChannels ?: throw Util.missingProperty("partnerChannels","partnerChannels",
            reader)
    )
  }

  /**
   * Null input throws unless the adapter is wrapped with nullSafe(). Non-null lists and objects
   * are written through their own adapters.
   */
  override fun toJson(writer: JsonWriter, value: RefreshCartRequestModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("customer")
    customerAdapter.toJson(writer, value.customer)
    writer.name("products")
    productsAdapter.toJson(writer, value.products)
    writer.name("zoneInfo")
    zoneInfoAdapter.toJson(writer, value.zoneInfo)
    writer.name("customerChannel")
    stringAdapter.toJson(writer, value.customerChannel)
    writer.name("partnerChannels")
    listOfPartnerChannelAdapter.toJson(writer, value.partnerChannels)
    writer.endObject()
  }
}
