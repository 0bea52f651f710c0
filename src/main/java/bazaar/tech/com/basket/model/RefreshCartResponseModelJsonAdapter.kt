/*
 * Converts RefreshCartResponseModel to and from JSON with Moshi. fromJson reads the keys in any
 * order into nullable locals and records in a bit mask which of the three price fields appeared.
 * It then builds the model either through the plain constructor or through the Kotlin
 * default-argument constructor, which is looked up by reflection once and then cached. toJson
 * always writes all six fields in a fixed order. The field adapters are obtained once from the
 * Moshi instance in the constructor and reused on every call.
 */
package bazaar.tech.com.basket.model

import bazaar.tech.com.basket.model.RefreshCartResponseModel.InventoryStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RefreshCartResponseModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RefreshCartResponseModel>() {
  /**
   * The index of each name here is the value selectName returns, so the order must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "newActualPrice",
      "newDiscountedPrice", "newRetailPrice", "inventoryStatus", "availableStock")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * One nullable Double adapter serves all three price fields, so a JSON null is accepted for them
   * instead of being rejected.
   */
  private val doubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "newActualPrice")

  private val inventoryStatusAdapter: JsonAdapter<InventoryStatus> =
      moshi.adapter(InventoryStatus::class.java, emptySet(), "inventoryStatus")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "availableStock")

  /**
   * Filled lazily on the first decode that lacks a price field; two threads racing here only
   * repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RefreshCartResponseModel>? = null

  override fun fromJson(reader: JsonReader): RefreshCartResponseModel {
    var id: String? = null
    var newActualPrice: Double? = null
    var newDiscountedPrice: Double? = null
    var newRetailPrice: Double? = null
    var inventoryStatus: InventoryStatus? = null
    var availableStock: Long? = null
    // Starts with every bit set; bits 1 to 3 stand for the three price parameters, and a bit still
    // set means that parameter should take its default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is simply read again, so the last value wins.
      when (reader.selectName(options)) {
        0 -> {
          // id
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }

        1 -> {
          // newActualPrice
          newActualPrice = doubleAdapter.fromJson(reader)
          // Clearing the bit happens even when the JSON value is null, so an explicit null counts
          // as present and is kept as null.
          mask = mask and (1 shl 1).inv()
        }

        2 -> {
          // newDiscountedPrice
          newDiscountedPrice = doubleAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }

        3 -> {
          // newRetailPrice
          newRetailPrice = doubleAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }

        4 -> {
          // inventoryStatus
          inventoryStatus = inventoryStatusAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("inventoryStatus", "inventoryStatus", reader)
        }

        5 -> {
          // availableStock
          availableStock = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableStock",
              "availableStock", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped along with their whole value, so extra server fields do not
          // break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff1 is every bit set except bits 1, 2 and 3, so it matches only when all three prices
    // were seen; for example, only newActualPrice present gives 0xfffffffd and takes the else
    // branch.
    if (mask == 0xfffffff1.toInt()) {
      return RefreshCartResponseModel(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          newActualPrice = newActualPrice,
          newDiscountedPrice = newDiscountedPrice,
          newRetailPrice = newRetailPrice,
          inventoryStatus = inventoryStatus ?: throw Util.missingProperty("inventoryStatus",
              "inventoryStatus", reader),
          availableStock = availableStock ?: throw Util.missingProperty("availableStock",
              "availableStock", reader)
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var constructorRef = this.constructorRef

      if (constructorRef == null) {
        // Parameter types are the six fields, then an Int mask and a marker type, matching the
        // signature Kotlin uses for constructors with default arguments.
        constructorRef = RefreshCartResponseModel::class.java.getDeclaredConstructor(String::class.java,
            Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
            InventoryStatus::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructorRef
      }

    // Required fields still throw missingProperty when absent; the mask makes the constructor use
    // the null defaults for unread prices, and the trailing null fills the marker slot.
    return constructorRef.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),newActualPrice,newDiscountedPrice,
         newRetailPrice, inventoryStatus ?: throw Util.missingProperty("inventoryStatus",
            "inventoryStatus", reader),availableStock ?: throw Util.missingProperty("availableStock",
            "availableStock", reader),mask, null)
    }
  }

  /**
   * Encodes a non-null model only; wrap with nullSafe to accept null.
   */
  override fun toJson(writer: JsonWriter, value: RefreshCartResponseModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("newActualPrice")
    // Null prices are handed to the writer, whose serializeNulls setting decides whether the key
    // appears.
    doubleAdapter.toJson(writer, value.newActualPrice)
    writer.name("newDiscountedPrice")
    doubleAdapter.toJson(writer, value.newDiscountedPrice)
    writer.name("newRetailPrice")
    doubleAdapter.toJson(writer, value.newRetailPrice)
    writer.name("inventoryStatus")
    inventoryStatusAdapter.toJson(writer, value.inventoryStatus)
    writer.name("availableStock")
    longAdapter.toJson(writer, value.availableStock)
    writer.endObject()
  }

  /**
   * 46 is the exact length: 21 for the prefix, 24 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("RefreshCartResponseModel").append(')') }
}
