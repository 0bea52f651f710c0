/*
 * Reads and writes Fallbacks as a JSON object with a single "name" key. fromJson walks the
 * object's keys, reads name as a non-null string and skips any other key. It then builds the
 * result in one of two ways: the primary constructor when name was read, or Kotlin's defaults
 * constructor when it was not. That constructor is found by reflection and cached in a volatile
 * field. toJson always writes the name key.
 */
package bazaar.tech.com.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FallbacksJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Fallbacks>() {
    /**
     * selectName maps "name" to index 0 and returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    /**
     * Volatile, so a constructor found on one thread is visible to others; if two threads race,
     * each just repeats the lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<Fallbacks>? = null

    override fun toString(): String =
        buildString(31) {
            append("GeneratedJsonAdapter(").append("Fallbacks").append(')')
        }

    override fun fromJson(reader: JsonReader): Fallbacks {
        var name: String? = null
        // A set bit marks a parameter that was not read and takes its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                    // Clearing bit 0 records that name was read; for example, -1 (all bits set)
                    // becomes 0xfffffffe.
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
        // The mask equals 0xfffffffe only when name was read, so name is non-null here and the
        // plain constructor is enough.
        if (mask0 == 0xfffffffe.toInt()) {
            return Fallbacks(
                name = name as String,
            )
        } else {
            // When name never appeared, mask0 stays -1. Kotlin's synthetic constructor (String,
            // int mask, marker) then replaces the null name with its default for each set bit.
            val localConstructor: Constructor<Fallbacks> =
                this.cachedConstructor
                    ?: Fallbacks::class.java.getDeclaredConstructor(
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.cachedConstructor = it }
            return localConstructor.newInstance(
                name,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Fallbacks?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
