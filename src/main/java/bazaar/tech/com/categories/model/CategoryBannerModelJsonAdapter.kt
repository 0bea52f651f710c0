/*
 * Generated Moshi adapter that turns JSON objects into CategoryBannerModel and back. fromJson
 * collects each known key into a local, records in a bit mask which defaulted parameters were
 * seen, and then picks the primary constructor when both were present or the synthetic defaults
 * constructor when either was absent. Required fields fail with unexpectedNull on an explicit JSON
 * null and with missingProperty when the key is absent. toJson writes every key in a fixed order.
 */
package bazaar.tech.com.categories.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CategoryBannerModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryBannerModel>() {
    /**
     * The index of each name here is the branch number selectName returns in fromJson, so
     * reordering this list needs the when branches reordered too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "category", "categoryId",
            "brand", "imageUrlV1", "productIds")

    /**
     * One non-null string adapter is shared by all four required fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "imageV1")

    /**
     * The parameterized type keeps the element type so Moshi builds a list-of-strings adapter
     * rather than a raw one.
     */
    private val listOfStringAdapter: JsonAdapter<ArrayList<String>?> =
            moshi.adapter(Types.newParameterizedType(ArrayList::class.java, String::class.java),
            emptySet(), "productIds")

    @Volatile
    private var constructorRef: Constructor<CategoryBannerModel>? = null

    override fun fromJson(reader: JsonReader): CategoryBannerModel {
        var title: String? = null
        var category: String? = null
        var categoryId: String? = null
        var brand: String? = null
        var imageV1: String? = null
        var productIds: ArrayList<String>? = null
        // All bits start set; a bit is cleared only when its defaulted parameter is read from the
        // JSON.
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
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                }
                1 -> {
                    category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
                            "category", reader)
                }
                2 -> {
                    categoryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryId",
                            "categoryId", reader)
                }
                3 -> {
                    brand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand",
                            "brand", reader)
                }
                4 -> {
                    imageV1 = nullableStringAdapter.fromJson(reader)
                    // imageV1 is constructor parameter index 4, so bit 0x10 tracks it.
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    productIds = listOfStringAdapter.fromJson(reader)
                    // productIds is parameter index 5, so bit 0x20 tracks it; an explicit JSON
                    // null clears the bit and keeps null instead of the empty-list default.
                    mask0 = mask0 and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffcf is -1 with bits 0x10 and 0x20 cleared, meaning both optional keys appeared.
        // For example, JSON with only imageUrlV1 leaves mask0 at 0xffffffef, so the else branch
        // runs and productIds gets its default empty list.
        if (mask0 == 0xffffffcf.toInt()) {
            // Every parameter with a default was read, so the primary constructor can be used
            return CategoryBannerModel(
                    title = title ?: throw Util.missingProperty("title", "title", reader),
                    category = category ?: throw Util.missingProperty("category", "category",
                            reader),
                    categoryId = categoryId ?: throw Util.missingProperty("categoryId",
                            "categoryId", reader),
                    brand = brand ?: throw Util.missingProperty("brand", "brand", reader),
                    imageV1 = imageV1,
                    productIds = productIds
            )
        } else {
            // Some defaulted parameters are missing, fall back to the defaults constructor
            @Suppress("UNCHECKED_CAST")
            val constructor: Constructor<CategoryBannerModel> =
              constructorRef ?: CategoryBannerModel::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                ArrayList::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { constructorRef = it }
            // The synthetic constructor uses the set bits in mask0 to substitute defaults for the
            // passed nulls; required fields are still checked before the call.
            return constructor.newInstance(
                title ?: throw Util.missingProperty("title", "title", reader),
                category ?: throw Util.missingProperty("category", "category", reader),
                categoryId ?: throw Util.missingProperty("categoryId", "categoryId", reader),
                brand ?: throw Util.missingProperty("brand", "brand", reader),
                imageV1,
                productIds,
                mask0,
                 /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Keys are written in the same order as the options list.
     */
    override fun toJson(writer: JsonWriter, value_: CategoryBannerModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("categoryId")
        stringAdapter.toJson(writer, value_.categoryId)
        writer.name("brand")
        stringAdapter.toJson(writer, value_.brand)
        writer.name("imageUrlV1")
        nullableStringAdapter.toJson(writer, value_.imageV1)
        writer.name("productIds")
        listOfStringAdapter.toJson(writer, value_.productIds)
        writer.endObject()
    }

    /**
     * The builder is presized for the fixed adapter name it returns.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("CategoryBannerModel").append(')')
        }
}
