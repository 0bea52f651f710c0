/*
 * Reads and writes one TopupList entry as a JSON object, using one nested adapter per value type
 * and a name table that maps keys to branch indices. While reading, each key is stored in a local
 * variable. A required key that holds an explicit null is rejected at once, and a missing one is
 * rejected when the entry is built. The only defaulted parameter, isShownAll, is tracked in a bit
 * mask that chooses between the plain constructor and a reflected defaults constructor. The type,
 * success and message values are set on the finished object afterward, and writing emits all ten
 * keys in a fixed order.
 */
package bazaar.tech.com.topup.model

import bazaar.tech.com.base.recyclerview.ViewType

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * ```
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
public class TopupHistoryModel_TopupListJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TopupHistoryModel.TopupList>() {
  /**
   * Indices 0 to 9 follow this order and must stay aligned with the when branches; the last three
   * are not constructor parameters.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isShownAll", "id",
      "requestedAmount", "fulfilledAmount", "pinCode", "createdAt", "fulfilledAt", "type",
      "success", "message")

  private val isShownAllAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isShownAll")

  /**
   * Shared by id, pinCode, createdAt and message; each caller turns a null result into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "requestedAmount")

  private val fulfilledAtAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "fulfilledAt")

  private val typeAdapter: JsonAdapter<ViewType.ViewTypeKind> =
      moshi.adapter(ViewType.ViewTypeKind::class.java, emptySet(), "type")

  private val successAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "success")

  @Volatile
  private var constructor: Constructor<TopupHistoryModel.TopupList>? = null

  override fun toString(): String = "GeneratedJsonAdapter(TopupHistoryModel.TopupList)"

  override fun fromJson(reader: JsonReader): TopupHistoryModel.TopupList {
    var isShownAll: Boolean? = null
    var id: String? = null
    var requestedAmount: Double? = null
    var fulfilledAmount: Double? = null
    var pinCode: String? = null
    var createdAt: String? = null
    var fulfilledAt: String? = null
    var type: ViewType.ViewTypeKind? = null
    var success: Boolean? = null
    var message: String? = null
    // All 32 bits start set, meaning every defaulted parameter should take its default; reading
    // isShownAll clears bit 0.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          isShownAll = isShownAllAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit JSON null for a required key throws right away, while a missing key is
          // only caught when the entry is built below.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        2 -> {
          requestedAmount = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("requestedAmount", "requestedAmount", reader)
        }
        3 -> {
          fulfilledAmount = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("fulfilledAmount", "fulfilledAmount", reader)
        }
        4 -> {
          pinCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pinCode", "pinCode", reader)
        }
        5 -> {
          createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
        }
        6 -> {
          // fulfilledAt accepts null and may be absent, in which case it stays null.
          fulfilledAt = fulfilledAtAdapter.fromJson(reader)
        }
        7 -> {
          type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        8 -> {
          success = successAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
        }
        9 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
        }
      }
    }
    reader.endObject()
    // A cleared bit 0 means isShownAll was read, so no default has to be filled in.
    val result = if (mask0 == 0xfffffffe.toInt()) {
      // Example: when isShownAll is present, mask0 is 0xfffffffe, so the entry is built directly
      // with whatever value was read, null included.
      TopupHistoryModel.TopupList(isShownAll, id
          ?: throw Util.missingProperty("id", "id", reader), requestedAmount
          ?: throw Util.missingProperty("requestedAmount", "requestedAmount", reader), fulfilledAmount
          ?: throw Util.missingProperty("fulfilledAmount", "fulfilledAmount", reader), pinCode
          ?: throw Util.missingProperty("pinCode", "pinCode", reader), createdAt
          ?: throw Util.missingProperty("createdAt", "createdAt", reader), fulfilledAt)
    } else {
      // Example: JSON without isShownAll leaves mask0 at -1, so bit 0 is still set. The defaults
      // constructor then receives the mask and a null marker as its last two arguments and fills
      // isShownAll with false.
      val localConstructor: Constructor<TopupHistoryModel.TopupList> = this.constructor ?:
          TopupHistoryModel.TopupList::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          String::class.java, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructor = it
        }
      localConstructor.newInstance(isShownAll, id
          ?: throw Util.missingProperty("id", "id", reader), requestedAmount
          ?: throw Util.missingProperty("requestedAmount", "requestedAmount", reader), fulfilledAmount
          ?: throw Util.missingProperty("fulfilledAmount", "fulfilledAmount", reader), pinCode
          ?: throw Util.missingProperty("pinCode", "pinCode", reader), createdAt
          ?: throw Util.missingProperty("createdAt", "createdAt", reader), fulfilledAt,
          mask0, null)
    }
    // These three keys overwrite the object's current values only when present; an absent key
    // keeps what construction left.
    result.type = type ?: result.type
    result.success = success ?: result.success
    result.message = message ?: result.message
    return result
  }

  override fun toJson(writer: JsonWriter, value_: TopupHistoryModel.TopupList?) {
    // A null entry cannot be written directly; callers that need to write one must wrap this
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isShownAll")
    isShownAllAdapter.toJson(writer, value_.isShownAll)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("requestedAmount")
    doubleAdapter.toJson(writer, value_.requestedAmount)
    writer.name("fulfilledAmount")
    doubleAdapter.toJson(writer, value_.fulfilledAmount)
    writer.name("pinCode")
    stringAdapter.toJson(writer, value_.pinCode)
    writer.name("createdAt")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("fulfilledAt")
    fulfilledAtAdapter.toJson(writer, value_.fulfilledAt)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("success")
    successAdapter.toJson(writer, value_.success)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
