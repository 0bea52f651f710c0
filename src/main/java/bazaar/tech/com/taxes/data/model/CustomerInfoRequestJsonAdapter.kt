/*
 * Converts CustomerInfoRequest to and from a JSON object with keys storeId and zoneInfo. Each
 * value is handed to a Moshi adapter that is built once in the constructor. When reading, key
 * names are matched against the prebuilt options table, and the index it returns picks the branch
 * in fromJson.
 */
package bazaar.tech.com.taxes.data.model

import com.dorbelia.database.ZoneInfoModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class CustomerInfoRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerInfoRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("storeId", "zoneInfo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "storeId")

  private val zoneInfoModelAdapter: JsonAdapter<ZoneInfoModel> =
      moshi.adapter(ZoneInfoModel::class.java, emptySet(), "zoneInfo")

  public override fun fromJson(reader: JsonReader): CustomerInfoRequest {
    var storeId: String? = null
    var zoneInfo: ZoneInfoModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, so 0 is storeId and 1 is zoneInfo; an
      // explicit JSON null for either one throws.
      when (reader.selectName(options)) {
        0 -> storeId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("storeId", "storeId",
            reader)
        1 -> zoneInfo = zoneInfoModelAdapter.fromJson(reader) ?: throw unexpectedNull("zoneInfo",
            "zoneInfo", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Neither field has a default, so a key absent from the object throws here, after the whole
    // object has been consumed.
    return CustomerInfoRequest(
        storeId = storeId ?: throw missingProperty("storeId", "storeId", reader),
        zoneInfo = zoneInfo ?: throw missingProperty("zoneInfo", "zoneInfo", reader)
    )
  }

  /**
   * Writes both keys every time, in the fixed order storeId then zoneInfo.
   */
  public override fun toJson(writer: JsonWriter, value_: CustomerInfoRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("storeId")
    stringAdapter.toJson(writer, value_.storeId)
    writer.name("zoneInfo")
    zoneInfoModelAdapter.toJson(writer, value_.zoneInfo)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(CustomerInfoRequest)"
}
