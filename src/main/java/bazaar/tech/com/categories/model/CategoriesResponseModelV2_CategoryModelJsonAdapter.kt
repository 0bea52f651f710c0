/*
 * Reads and writes CategoryModel JSON with Moshi. fromJson matches each key against nine names,
 * decodes the value with the adapter for its type, and clears one bit of mask0 for each property
 * read, so the mask records which properties were absent. When none are absent it calls the
 * constructor directly. Otherwise it passes the mask to the Kotlin defaults constructor, looked up
 * once by reflection and cached, so absent properties take the defaults declared in CategoryModel.
 * Nested children decode as a list of CategoryModel.
 */
package bazaar.tech.com.categories.model

import java.lang.reflect.Constructor
import java.util.ArrayList

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class CategoriesResponseModelV2_CategoryModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CategoriesResponseModelV2.CategoryModel>() {
  /**
   * Option order fixes the indexes used in fromJson: id is 0 and children is 8, matching bits 0x01
   * through 0x100.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description", "imageUrl", "handle",
      "isEnabled", "categoryType", "categoryFlag", "children")

  /**
   * Used for id and categoryType, which are non-null, so a JSON null for either ends in an
   * exception rather than the default.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(),
      "isEnabled")

  /**
   * Decodes children as a list of CategoryModel and allows the whole list to be null.
   */
  private val childrenAdapter: JsonAdapter<ArrayList<CategoriesResponseModelV2.CategoryModel>?> =
      moshi.adapter(Types.newParameterizedType(ArrayList::class.java, CategoriesResponseModelV2.CategoryModel::class.java),
      emptySet(), "children")

  /**
   * Caches the defaults constructor after the first lookup. Volatile makes a stored value visible
   * to other threads, and concurrent first calls just repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CategoriesResponseModelV2.CategoryModel>? = null

  /**
   * Capacity 61 is the exact built length: 21 for the prefix, 39 for the nested class name and 1
   * for the parenthesis.
   */
  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("CategoriesResponseModelV2.CategoryModel")
      .append(')') }

  public override fun fromJson(reader: JsonReader): CategoriesResponseModelV2.CategoryModel {
    // -1 has every bit set, and each property read clears its own bit.
    var mask0 = -1
    reader.beginObject()
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var imageUrl: String? = null
    var handle: String? = null
    // When isEnabled is absent this value is passed but ignored, because bit 0x20 stays set and
    // the constructor applies its own default.
    var isEnabled: Boolean? = false
    var categoryType: String? = null
    var categoryFlag: String? = null
    var children: ArrayList<CategoriesResponseModelV2.CategoryModel>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated key overwrites the earlier value, and a JSON null here throws instead of
          // falling back to the empty default id.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x01.inv()
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x02.inv()
        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x04.inv()
        }
        3 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x08.inv()
        }
        4 -> {
          handle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnabled", "isEnabled",
              reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          categoryType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryType",
              "categoryType", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          categoryFlag = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          // An explicit JSON null still clears bit 0x100, so children stays null.
          children = childrenAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 is -1 with the low nine bits cleared, meaning all nine keys appeared. For
    // example, JSON with only id and title leaves mask0 at 0xfffffffc, so description through
    // children take their defaults: categoryType becomes parent and isEnabled false.
    return if (mask0 == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CategoriesResponseModelV2.CategoryModel(
        id = id as String,
        title = title,
        description = description,
        imageUrl = imageUrl,
        handle = handle,
        isEnabled = isEnabled as Boolean,
        categoryType = categoryType as String,
        categoryFlag = categoryFlag,
        children = children
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<CategoriesResponseModelV2.CategoryModel> =
          this.constructorRef ?:
          CategoriesResponseModelV2.CategoryModel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
          ArrayList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // Arguments follow the constructor's parameter order, then the mask, then null for the
      // marker parameter.
      localConstructor.newInstance(
          id,
          title,
          description,
          imageUrl,
          handle,
          isEnabled,
          categoryType,
          categoryFlag,
          children,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all nine keys in option order, and a null value_ throws. Nullable fields go through
   * nullableStringAdapter or childrenAdapter.
   */
  public override fun toJson(writer: JsonWriter, value_: CategoriesResponseModelV2.CategoryModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("handle")
    nullableStringAdapter.toJson(writer, value_.handle)
    writer.name("isEnabled")
    booleanAdapter.toJson(writer, value_.isEnabled)
    writer.name("categoryType")
    stringAdapter.toJson(writer, value_.categoryType)
    writer.name("categoryFlag")
    nullableStringAdapter.toJson(writer, value_.categoryFlag)
    writer.name("children")
    childrenAdapter.toJson(writer, value_.children)
    writer.endObject()
  }
}
