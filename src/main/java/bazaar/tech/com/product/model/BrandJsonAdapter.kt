/*
 * Reads and writes Brand as a JSON object with the keys brandId and totalProducts, and each value
 * is handled by a Moshi adapter obtained once at construction. fromJson tracks in a mask whether
 * the defaulted count arrived and chooses the matching constructor. toJson always writes both
 * keys, and unknown keys are skipped.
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
 * data class Brand (
 *   val brandId: String,
 *   val totalProducts: Int = 0
 * )
 * ```
 */
class BrandJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Brand>() {
  private val options: JsonReader.Options = JsonReader.Options.of("brandId", "totalProducts")

  private val brandIdAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "brandId")

  private val totalProductsAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "totalProducts")

  @Volatile
  private var constructorRef: Constructor<Brand>? = null

  override fun fromJson(reader: JsonReader): Brand {
    var brandId: String? = null
    var totalProducts: Int = 0
    // Bit 1 marks totalProducts as still defaulted; reading it gives -1 and 0xfffffffd = -3. Bit 0
    // is never cleared because brandId has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> brandId = brandIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brandId", "brandId", reader)
        1 -> {
          // An explicit JSON null throws here instead of falling back to 0.
          totalProducts = totalProductsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalProducts", "totalProducts", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -3 means totalProducts was read; brandId must still be present, or missingProperty is
    // thrown.
    if(mask0 == -3){
      return Brand(brandId ?: throw Util.missingProperty("brandId", "brandId", reader), totalProducts)
    } else {
      // When totalProducts is absent, the mask stays -1 and the mask-taking constructor applies
      // the default of 0; the constructor it finds is cached in the volatile field.
      val localConstructor: Constructor<Brand> = this.constructorRef ?:
          Brand::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(brandId ?: throw Util.missingProperty("brandId", "brandId", reader),
          totalProducts, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Brand?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brandId")
    brandIdAdapter.toJson(writer, value_.brandId)
    writer.name("totalProducts")
    totalProductsAdapter.toJson(writer, value_.totalProducts)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Brand)"
}
