/*
 * Converts OrderRequestModel.Promos to and from a JSON object with six keys: promoId, type, value,
 * rewardType, categoryId and categoryName. fromJson reads the keys in any order and clears one
 * mask bit for each key it finds. When all six arrive, it calls the constructor directly.
 * Otherwise it passes the mask to the Kotlin defaults constructor, which it looks up once by
 * reflection and caches in constructorRef. A key that is present with a JSON null throws rather
 * than falling back to a default. toJson writes all six keys in the order above.
 */
package bazaar.tech.com.basket.model

import com.dorbelia.database.entity.RewardType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class OrderRequestModel_PromosJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderRequestModel.Promos>() {
  /**
   * selectName returns the position of a key in this list, so this order must match the when
   * branches in fromJson. Reordering one without the other would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("promoId", "type", "value",
      "rewardType", "categoryId", "categoryName")

  /**
   * This one String adapter serves promoId, type, categoryId and categoryName.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "promoId")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "value")

  private val rewardTypeAdapter: JsonAdapter<RewardType> =
      moshi.adapter(RewardType::class.java, emptySet(), "rewardType")

  /**
   * Volatile, so a constructor cached by one thread is seen by the others. Two threads that race
   * only look up the same constructor twice.
   */
  @Volatile
  private var constructorRef: Constructor<OrderRequestModel.Promos>? = null

  override fun toString(): String = "GeneratedJsonAdapter(OrderRequestModel.Promos)"

  override fun fromJson(reader: JsonReader): OrderRequestModel.Promos {
    var promoId: String? = null
    var type: String? = null
    // The 0f placeholder keeps the primitive float slot of the defaults constructor non-null when
    // "value" is missing.
    var value: Float? = 0f
    var rewardType: RewardType? = null
    var categoryId: String? = null
    var categoryName: String? = null
    // One bit per constructor parameter in declaration order, from bit 0 (promoId) to bit 5
    // (categoryName). A set bit means that key was not read.
    var mask1 = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          promoId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promoId", "promoId",
              reader)
          mask1 = mask1 and 0x00000001.inv()
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          mask1 = mask1 and 0x00000002.inv()
        }
        2 -> {
          value = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
          mask1 = mask1 and 0x00000004.inv()
        }
        3 -> {
          rewardType = rewardTypeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("rewardType", "rewardType", reader)
          mask1 = mask1 and 0x00000008.inv()
        }
        4 -> {
          categoryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryId",
              "categoryId",
              reader)
          mask1 = mask1 and 0x00000010.inv()
        }
        5 -> {
          categoryName = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("categoryName", "categoryName", reader)
          mask1 = mask1 and 0x00000020.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with the low six bits cleared. If only categoryName is missing, the mask is
    // 0xffffffe0, so the reflective branch runs and bit 5 selects the default for categoryName.
    return if (mask1 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      OrderRequestModel.Promos(
          promoId = promoId as String,
          type = type as String,
          value = value!!,
          rewardType = rewardType as RewardType,
          categoryId = categoryId as String,
          categoryName = categoryName as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, then the Kotlin primary constructor
      val constructorRef =
          this.constructorRef ?: OrderRequestModel.Promos::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, Float::class.javaPrimitiveType,
              RewardType::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      constructorRef.newInstance(promoId,
          type,
          value,
          rewardType,
          categoryId,
          categoryName,
          mask1,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: OrderRequestModel.Promos?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("promoId")
    stringAdapter.toJson(writer, value.promoId)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("value")
    floatAdapter.toJson(writer, value.value)
    writer.name("rewardType")
    rewardTypeAdapter.toJson(writer, value.rewardType)
    writer.name("categoryId")
    stringAdapter.toJson(writer, value.categoryId)
    writer.name("categoryName")
    stringAdapter.toJson(writer, value.categoryName)
    writer.endObject()
  }
}
