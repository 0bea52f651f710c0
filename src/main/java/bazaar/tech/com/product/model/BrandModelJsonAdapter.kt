/*
 * Reads and writes BrandModel as a JSON object with the keys id, name, imageURL and
 * isPromoApplied. One string adapter serves all three text fields and a boolean adapter serves the
 * flag, and both are fetched from Moshi once. fromJson requires the three strings, tracks in a
 * mask whether the defaulted flag was read, and builds the object through the plain or the
 * mask-taking constructor. toJson writes all four keys in that fixed order.
 */
package bazaar.tech.com.product.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * // @JsonClass(generateAdapter = true)
 * data class BrandModel (
 *   val id: String,
 *   val name: String,
 *   val imageUrl: String,
 *   val isPromoApplied: Boolean = false
 * )
 * ```
 */
class BrandModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BrandModel>() {
  /**
   * The position of a key in this list is what selectName returns, so the when branches below must
   * follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "imageURL",
      "isPromoApplied")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isPromoApplied")

  @Volatile
  private var constructorRef: Constructor<BrandModel>? = null

  override fun fromJson(reader: JsonReader): BrandModel {
    var id: String? = null
    var name: String? = null
    var imageUrl: String? = null
    var isPromoApplied: Boolean = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        // The error names the Kotlin property first and the JSON key imageURL second, because the
        // two differ.
        2 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "imageURL", reader)
        3 -> {
          isPromoApplied = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPromoApplied", "isPromoApplied", reader)
          // isPromoApplied is parameter 3, so its bit is 8: -1 and 0xfffffff7 = -9.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -9 means the flag came from the JSON; any missing string still throws.
    if(mask0 == -9){
      return BrandModel(id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          imageUrl ?: throw Util.missingProperty("imageUrl", "imageURL", reader), isPromoApplied)
    } else {
      // If isPromoApplied was absent, bit 3 stays set and this constructor applies its default of
      // false.
      val localConstructor: Constructor<BrandModel> = this.constructorRef ?:
          BrandModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          imageUrl ?: throw Util.missingProperty("imageUrl", "imageURL", reader), isPromoApplied, mask0, null)
    }
  }

  /**
   * Null input throws; callers that need to write null must wrap this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: BrandModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("imageURL")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("isPromoApplied")
    booleanAdapter.toJson(writer, value_.isPromoApplied)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(BrandModel)"
}
