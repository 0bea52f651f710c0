/*
 * Converts CategoriesResponseModelV2 to and from JSON with Moshi. fromJson walks the object's
 * keys, hands the categories array to a list adapter for CategoryModel, skips every other key, and
 * requires categories to be present and non-null. toJson writes the single categories key through
 * the same list adapter.
 */
package bazaar.tech.com.categories.model

import java.util.ArrayList

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class CategoriesResponseModelV2JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CategoriesResponseModelV2>() {
  /**
   * selectName returns 0 for categories and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categories")

  private val categoriesAdapter: JsonAdapter<ArrayList<CategoriesResponseModelV2.CategoryModel>> =
      moshi.adapter(Types.newParameterizedType(ArrayList::class.java, CategoriesResponseModelV2.CategoryModel::class.java),
      emptySet(), "categories")

  /**
   * Capacity 47 is the exact built length: 21 characters of prefix, 25 of class name and 1 closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CategoriesResponseModelV2").append(')') }

  public override fun fromJson(reader: JsonReader): CategoriesResponseModelV2 {
    var categories: ArrayList<CategoriesResponseModelV2.CategoryModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated categories key overwrites the earlier list, and an explicit JSON null throws.
        0 -> categories =
            categoriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categories", "categories", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing categories key throws here, since the property has no default.
    return CategoriesResponseModelV2(
      categories = categories ?: throw Util.missingProperty("categories", "categories", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: CategoriesResponseModelV2?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categories")
    categoriesAdapter.toJson(writer, value.categories)
    writer.endObject()
  }
}
