/*
 * Converts GameDetailsResponse to and from JSON with Moshi. fromJson matches each key against the
 * options table and decodes it with a per-field adapter. It records in the bit mask mask0 which
 * defaulted fields were seen. It then builds the object either with a direct constructor call or
 * with a cached reflective constructor that fills in defaults. toJson writes all six keys in a
 * fixed order.
 */
package bazaar.tech.com.orderhistory.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import gift.GiftAvailedStatus
import gift.GiftType
import java.lang.reflect.Constructor

public class GameDetailsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GameDetailsResponse>() {
  public override fun toString(): String = "GeneratedJsonAdapter(GameDetailsResponse)"

  /**
   * Order matters: selectName returns a name's index in this list, and the when branches in
   * fromJson rely on indexes 0 to 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("giftType", "giftTitle",
      "giftImage", "giftAmount", "giftVariantId", "giftAvailedStatus")

  private val giftTypeAdapter: JsonAdapter<GiftType> = moshi.adapter(GiftType::class.java, emptySet(), "giftType")

  private val giftTitleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "giftTitle")

  /**
   * Used for both giftImage and giftVariantId, in fromJson and toJson alike.
   */
  private val giftImageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "giftImage")

  private val giftAmountAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "giftAmount")

  private val giftAvailedStatusAdapter: JsonAdapter<GiftAvailedStatus> = moshi.adapter(GiftAvailedStatus::class.java, emptySet(), "giftAvailedStatus")

  @Volatile
  private var constructorRef: Constructor<GameDetailsResponse>? = null

  public override fun fromJson(reader: JsonReader): GameDetailsResponse {
    // Each bit maps to a constructor parameter by position, and a set bit means use the default.
    // Bits 1, 3 and 4 (giftTitle, giftAmount, giftVariantId) are cleared when their keys are read.
    var mask0 = -1
    var giftType: GiftType? = null
    var giftTitle: String? = null
    var giftImage: String? = null
    var giftAmount = 0.0
    var giftVariantId: String? = null
    var giftAvailedStatus: GiftAvailedStatus? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null for any field but giftTitle throws unexpectedNull; a missing key is
      // only detected after the loop.
      when (reader.selectName(options)) {
        0 -> giftType = giftTypeAdapter.fromJson(reader) ?: throw unexpectedNull("giftType",
            "giftType", reader)
        1 -> {
          giftTitle = giftTitleAdapter.fromJson(reader)
          // Clears bit 1 even when the value read is null, so an explicit null is passed on rather
          // than defaulted.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> giftImage = giftImageAdapter.fromJson(reader) ?: throw unexpectedNull("giftImage",
            "giftImage", reader)
        3 -> {
          giftAmount = giftAmountAdapter.fromJson(reader) ?: throw unexpectedNull("giftAmount",
            "giftAmount", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          giftVariantId = giftImageAdapter.fromJson(reader) ?: throw unexpectedNull("giftVariantId",
            "giftVariantId", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> giftAvailedStatus = giftAvailedStatusAdapter.fromJson(reader) ?:
            throw unexpectedNull("giftAvailedStatus", "giftAvailedStatus", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe5 is -1 with bits 1, 3 and 4 cleared, so this branch runs only when all three
    // defaulted keys were present. For example, JSON without giftAmount leaves bit 3 set, giving
    // 0xffffffed and the reflective path.
    return if (mask0 == 0xffffffe5.toInt()) {
      // Single-call constructor
      GameDetailsResponse(
        giftType = giftType ?: throw missingProperty("giftType", "giftType", reader),
        giftTitle = giftTitle,
        giftImage = giftImage ?: throw missingProperty("giftImage", "giftImage", reader),
        giftAmount = giftAmount,
        giftVariantId = giftVariantId as String,
        giftAvailedStatus = giftAvailedStatus ?: throw missingProperty("giftAvailedStatus",
            "giftAvailedStatus", reader)
      )
    } else {
      // Reflective constructor
      @Suppress("UNCHECKED_CAST") 
      val localConstructor: Constructor<GameDetailsResponse> = this.constructorRef ?:
          GameDetailsResponse::class.java.getDeclaredConstructor(GiftType::class.java,
          String::class.java, String::class.java, Double::class.javaPrimitiveType,
          String::class.java, GiftAvailedStatus::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which parameters get their defaults, so a missing
      // giftAmount becomes 0.0. The trailing null fills the marker parameter, and required fields
      // still throw missingProperty when absent.
      localConstructor.newInstance(
          giftType ?: throw missingProperty("giftType", "giftType", reader),
          giftTitle,
          giftImage ?: throw missingProperty("giftImage", "giftImage", reader),
          giftAmount,
          giftVariantId,
          giftAvailedStatus ?: throw missingProperty("giftAvailedStatus", "giftAvailedStatus",
              reader),
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: GameDetailsResponse?): Unit {
    // This adapter rejects a null value itself; a caller that needs nulls must use nullSafe(), as
    // the message says.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes every field, defaulted ones included, so the output always has all six keys.
    writer.beginObject()
    writer.name("giftType")
    giftTypeAdapter.toJson(writer, value.giftType)
    writer.name("giftTitle")
    giftTitleAdapter.toJson(writer, value.giftTitle)
    writer.name("giftImage")
    giftImageAdapter.toJson(writer, value.giftImage)
    writer.name("giftAmount")
    giftAmountAdapter.toJson(writer, value.giftAmount)
    writer.name("giftVariantId")
    giftImageAdapter.toJson(writer, value.giftVariantId)
    writer.name("giftAvailedStatus")
    giftAvailedStatusAdapter.toJson(writer, value.giftAvailedStatus)
    writer.endObject()
  }
}
