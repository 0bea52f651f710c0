/*
 * Converts PagingModel to and from JSON with keys page, size, searchKey and offset. fromJson
 * collects values in one pass, skipping unknown keys and letting a repeated key overwrite the
 * earlier value. It clears a mask bit for each defaulted parameter it reads. If all three
 * defaulted keys were read, it calls the normal constructor; otherwise it reflectively calls the
 * Kotlin defaults constructor, cached in constructorRef, so missing keys take their declared
 * defaults. size alone is required in both paths.
 */
package bazaar.tech.com.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PagingModelJsonAdapter(moshi: Moshi) : JsonAdapter<PagingModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("page", "size", "searchKey", "offset")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "page")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "searchKey")

    @Volatile
    private var constructorRef: Constructor<PagingModel>? = null

    override fun fromJson(reader: JsonReader): PagingModel {
        var size: Int? = null
        reader.beginObject()
        // offset and page start at 0 instead of null because newInstance hands them to primitive
        // int parameters; the mask, not these values, decides whether a default replaces them.
        var offset: Int? = 0
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask = -1
        var searchKey: String? = null
        var page: Int? = 0
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    page = this.intAdapter.fromJson(reader)
                    if (page == null) {
                        throw Util.unexpectedNull("page", "page", reader)
                    }
                    mask = mask and 1.inv()
                }
                1 -> {
                    size = this.intAdapter.fromJson(reader)
                    if (size == null) {
                        throw Util.unexpectedNull("size", "size", reader)
                    }
                }
                2 -> {
                    searchKey = this.stringAdapter.fromJson(reader)
                    if (searchKey == null) {
                        throw Util.unexpectedNull("searchKey", "searchKey", reader)
                    }
                    mask = mask and 4.inv()
                }
                3 -> {
                    offset = this.intAdapter.fromJson(reader)
                    if (offset == null) {
                        throw Util.unexpectedNull("offset", "offset", reader)
                    }
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // Bits follow parameter order: page 0, size 1, searchKey 2, offset 3. Size has no default,
        // so bit 1 is never cleared; clearing bits 0, 2 and 3 gives ~13 = -14, the only value
        // meaning every defaulted key appeared.
        if (mask == -14) {
            if (size != null) {
                return PagingModel(page!!, size, searchKey as String, offset!!)
            }
            throw Util.missingProperty("size", "size", reader)
        } else {
            // Some defaulted parameters are missing, so the synthetic defaults constructor fills them in
            var localConstructor = constructorRef
            var constructor = if (localConstructor == null) {
                PagingModel::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            } else {
                localConstructor
            }
            if (size != null) {
                // Example: {"size":20,"page":2} clears only bit 0, leaving mask -2, so searchKey
                // becomes empty and offset 0, while page 2 and size 20 come from the JSON.
                return constructor.newInstance(page, size, searchKey, offset, mask, null)
            }
            throw Util.missingProperty("size", "size", reader)
        }
    }

    /**
     * offset is a var, so the value written is whatever it holds when toJson runs, not necessarily
     * what was parsed.
     */
    override fun toJson(writer: JsonWriter, value_: PagingModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page")
        this.intAdapter.toJson(writer, value_.page)
        writer.name("size")
        this.intAdapter.toJson(writer, value_.size)
        writer.name("searchKey")
        this.stringAdapter.toJson(writer, value_.searchKey)
        writer.name("offset")
        this.intAdapter.toJson(writer, value_.offset)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(33) { append("GeneratedJsonAdapter(PagingModel)") }
    }
}
