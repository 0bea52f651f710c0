/*
 * Reads and writes BannerProductRequestModel as a JSON object with the keys zoneId and productIds,
 * handing each value to a Moshi adapter that is looked up once when this adapter is built.
 * fromJson records in a bit mask whether the defaulted property was present, then picks either the
 * plain constructor or the reflective one that takes the mask. toJson always writes both keys, and
 * unknown keys are skipped.
 */
package bazaar.tech.com.product.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.ArrayList

/**
 * ```
 * // @JsonClass(generateAdapter = true)
 * data class BannerProductRequestModel (
 *   val zoneId: String = "",
 *   val productIds: ArrayList<String>
 * )
 * ```
 */
class BannerProductRequestModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BannerProductRequestModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("zoneId", "productIds")

  private val zoneIdAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "zoneId")

  private val productIdsAdapter: JsonAdapter<ArrayList<String>> =
      moshi.adapter<ArrayList<String>>(Types.newParameterizedType(ArrayList::class.java,
      String::class.java), emptySet(), "productIds")

  @Volatile
  private var constructorRef: Constructor<BannerProductRequestModel>? = null

  override fun fromJson(reader: JsonReader): BannerProductRequestModel {
    var zoneId: String? = null
    var productIds: ArrayList<String>? = null
    // Bit 0 stands for zoneId, and a set bit tells the constructor to use the default; reading
    // zoneId clears it, so -1 becomes -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          zoneId = zoneIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneId", "zoneId", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // productIds has no default, so a JSON null here throws, and so does a missing key further
        // down.
        1 -> productIds = productIdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productIds", "productIds", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means every defaulted property was read, so the plain constructor is enough and zoneId is
    // known to be non-null.
    if(mask0 == -2){
      return BannerProductRequestModel(zoneId as String,
          productIds ?: throw Util.missingProperty("productIds", "productIds", reader))
    } else {
      // Otherwise zoneId was absent: for example {"productIds":["a"]} leaves mask0 at -1, and the
      // mask-taking constructor fills zoneId with its declared default. The looked-up constructor
      // is cached in the volatile field, and a race only repeats the lookup.
      val localConstructor: Constructor<BannerProductRequestModel> = this.constructorRef ?:
          BannerProductRequestModel::class.java.getDeclaredConstructor(String::class.java,
          ArrayList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(zoneId,
          productIds ?: throw Util.missingProperty("productIds", "productIds", reader), mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: BannerProductRequestModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("zoneId")
    zoneIdAdapter.toJson(writer, value_.zoneId)
    writer.name("productIds")
    productIdsAdapter.toJson(writer, value_.productIds)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(BannerProductRequestModel)"
}
