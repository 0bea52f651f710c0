/*
 * Converts PagingModelForGuest to and from JSON with keys size, searchKey and offset, sharing one
 * Int adapter for both numbers. fromJson records in a bitmask which defaulted keys appeared. If
 * every optional key was read, it calls the plain constructor; otherwise it reflectively calls the
 * Kotlin defaults constructor, so absent keys take their declared defaults. That constructor is
 * looked up on first need and kept in constructorRef. toJson always writes all three keys,
 * defaults included.
 */
package bazaar.tech.com.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PagingModelForGuestJsonAdapter(moshi: Moshi) : JsonAdapter<PagingModelForGuest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("size", "searchKey", "offset")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "size")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "searchKey")

    /**
     * Volatile so a constructor cached by one thread is visible to others; concurrent first calls
     * may each look it up and store an equivalent result.
     */
    @Volatile
    private var constructorRef: Constructor<PagingModelForGuest>? = null

    override fun fromJson(reader: JsonReader): PagingModelForGuest {
        var size: Int? = null
        reader.beginObject()
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask = -1
        var searchKey: String? = null
        // Starts at 0 rather than null because newInstance passes it to a primitive int parameter,
        // which cannot take null, even when its mask bit tells the constructor to use the default
        // instead.
        var offset: Int? = 0
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    size = this.intAdapter.fromJson(reader)
                    if (size == null) {
                        throw Util.unexpectedNull("size", "size", reader)
                    }
                }
                1 -> {
                    searchKey = this.stringAdapter.fromJson(reader)
                    if (searchKey == null) {
                        throw Util.unexpectedNull("searchKey", "searchKey", reader)
                    }
                    mask = mask and 2.inv()
                }
                2 -> {
                    offset = this.intAdapter.fromJson(reader)
                    if (offset == null) {
                        throw Util.unexpectedNull("offset", "offset", reader)
                    }
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // Bit 0 (size) has no default and stays set; clearing bits 1 and 2 gives -1 and ~2 and ~4
        // = -7, meaning searchKey and offset were both read, so the casts below cannot fail.
        if (mask == -7) {
            if (size != null) {
                return PagingModelForGuest(size, searchKey as String, offset!!)
            }
            throw Util.missingProperty("size", "size", reader)
        } else {
            // Some defaulted parameters are missing, so the synthetic defaults constructor fills them in
            var localConstructor = constructorRef
            var constructor = if (localConstructor == null) {
                PagingModelForGuest::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            } else {
                localConstructor
            }
            if (size != null) {
                // Example: {"size":10,"offset":5} leaves mask at -5 with bit 1 still set, so
                // searchKey takes its default while size 10 and offset 5 come from the JSON.
                return constructor.newInstance(size, searchKey, offset, mask, null)
            }
            throw Util.missingProperty("size", "size", reader)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PagingModelForGuest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("size")
        this.intAdapter.toJson(writer, value_.size)
        writer.name("searchKey")
        this.stringAdapter.toJson(writer, value_.searchKey)
        writer.name("offset")
        this.intAdapter.toJson(writer, value_.offset)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(41) { append("GeneratedJsonAdapter(PagingModelForGuest)") }
    }
}
