/*
 * Reads and writes TopBrandsResponseModel as JSON with Moshi, handling only the "brandIds" key and
 * skipping every other one. Because brandIds has a default, fromJson records its presence in bit 0
 * of mask0. It then picks the plain constructor or the cached reflective one.
 */
package bazaar.tech.com.catalog.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class TopBrandsResponseModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TopBrandsResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("brandIds")

  private val brandIdsAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, String::class.java), emptySet(), "brandIds")

  @Volatile
  private var constructorRef: Constructor<TopBrandsResponseModel>? = null

  override fun toString(): String = "GeneratedJsonAdapter(TopBrandsResponseModel)"

  override fun fromJson(reader: JsonReader): TopBrandsResponseModel? {
    var brandIds: List<String>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws here rather than using the default empty list.
          brandIds = brandIdsAdapter.fromJson(reader) ?:
              throw unexpectedNull("brandIds", "brandIds", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // mask0 equals 0xfffffffe only when brandIds was read. Otherwise it remains -1, and the
    // reflective call fills in listOf().
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TopBrandsResponseModel(
        brandIds as List<String>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          TopBrandsResponseModel::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The trailing null fills the marker parameter that sets the synthetic defaults constructor
      // apart from the public one.
      return localConstructor.newInstance(brandIds, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: TopBrandsResponseModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brandIds")
    // brandIds is always written, so an empty list comes out as an empty array rather than being
    // left out.
    brandIdsAdapter.toJson(writer, value.brandIds)
    writer.endObject()
  }
}
