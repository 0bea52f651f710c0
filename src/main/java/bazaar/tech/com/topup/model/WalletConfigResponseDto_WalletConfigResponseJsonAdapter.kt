/*
 * Converts between JSON objects and WalletConfigResponse values with Moshi, reading eight known
 * keys and skipping any others. fromJson stores each known field in a nullable local as its key
 * appears, then builds the value. It throws when a required field is absent or explicitly null;
 * only supportedTopup may be missing or null. toJson writes the eight keys in a fixed order. Both
 * directions use the same adapters, which are built once in the constructor.
 */
package bazaar.tech.com.topup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WalletConfigResponseDto_WalletConfigResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WalletConfigResponseDto.WalletConfigResponse>() {
  /**
   * The order here must match the when branches in fromJson. selectName returns the position of a
   * matched key, so "fee" gives 4, and it returns -1 for any key not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "walletId", "name",
      "supportedTopup", "fee", "feeType", "minValue", "maxValue")

  /**
   * This one String adapter is used for id, walletId, name and feeType.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * It is typed as nullable, so a JSON null for supportedTopup is kept as null instead of raising
   * unexpectedNull.
   */
  private val supportedTopupAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "supportedTopup")

  /**
   * Shared by fee, minValue and maxValue, and built from the primitive double type.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
      emptySet(), "fee")

  override fun fromJson(reader: JsonReader): WalletConfigResponseDto.WalletConfigResponse {
    // Each local starts as null, so a null after the loop means the key never appeared. A key
    // repeated in the input overwrites its earlier value.
    var id: String? = null
    var walletId: String? = null
    var name: String? = null
    var supportedTopup: String? = null
    var fee: Double? = null
    var feeType: String? = null
    var minValue: Double? = null
    var maxValue: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Both the name and the value of an unknown key are consumed, so the reader stays
          // aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
        // A key that is present with a null value fails here with unexpectedNull, which is
        // separate from the missingProperty raised later for an absent key.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> walletId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("walletId", "walletId",
            reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        // There is no throw here, so a null or an absent key both leave supportedTopup null.
        3 -> supportedTopup = supportedTopupAdapter.fromJson(reader)
        4 -> fee = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fee", "fee", reader)
        5 -> feeType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feeType", "feeType",
            reader)
        6 -> minValue = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minValue", "minValue",
            reader)
        7 -> maxValue = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxValue", "maxValue",
            reader)
      }
    }
    reader.endObject()
    // Arguments are checked in order, so the first missing field is the one reported. For example,
    // input lacking both minValue and maxValue fails naming minValue.
    return WalletConfigResponseDto.WalletConfigResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        walletId = walletId ?: throw Util.missingProperty("walletId", "walletId", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        supportedTopup = supportedTopup,
        fee = fee ?: throw Util.missingProperty("fee", "fee", reader),
        feeType = feeType ?: throw Util.missingProperty("feeType", "feeType", reader),
        minValue = minValue ?: throw Util.missingProperty("minValue", "minValue", reader),
        maxValue = maxValue ?: throw Util.missingProperty("maxValue", "maxValue", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WalletConfigResponseDto.WalletConfigResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("walletId")
    stringAdapter.toJson(writer, value_.walletId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("supportedTopup")
    // Whether a null supportedTopup is written as a null value or dropped depends on the writer's
    // serializeNulls setting.
    supportedTopupAdapter.toJson(writer, value_.supportedTopup)
    writer.name("fee")
    doubleAdapter.toJson(writer, value_.fee)
    writer.name("feeType")
    stringAdapter.toJson(writer, value_.feeType)
    writer.name("minValue")
    doubleAdapter.toJson(writer, value_.minValue)
    writer.name("maxValue")
    doubleAdapter.toJson(writer, value_.maxValue)
    writer.endObject()
  }

  /**
   * The capacity of 66 equals the length of the appended text.
   */
  override fun toString(): String = buildString(66) {
    append("GeneratedJsonAdapter(WalletConfigResponseDto.WalletConfigResponse)")
  }
}
