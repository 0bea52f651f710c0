/*
 * Converts RatingMetaModel to and from a JSON object with the keys buildVersion and reasons, using
 * a string adapter and a map-of-lists adapter taken from the Moshi instance at construction.
 * fromJson records in a bit mask which defaulted fields it saw. When all of them appeared, it
 * calls the primary constructor. Otherwise it calls the Kotlin default-argument constructor
 * through reflection, which is looked up once and cached in constructorRef. toJson always writes
 * both keys in the same order.
 */
package bazaar.tech.com.rating.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RatingMetaModelJsonAdapter(moshi: Moshi) : JsonAdapter<RatingMetaModel>() {

    /**
     * selectName returns the index in this list, which is 0 for buildVersion and 1 for reasons, or
     * -1 for any other key.
     */
    private val options =
        JsonReader.Options.of("buildVersion", "reasons")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "buildVersion")

    /**
     * Holds the cached reflective constructor. It is volatile so a lookup done on one thread is
     * visible to others, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RatingMetaModel>? = null


    private val nullableMutableMapOfStringMutableListOfStringAdapter: JsonAdapter<Map<String, List<String>>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                Types.newParameterizedType(
                    MutableList::class.java,
                    String::class.java
                )
            ),
            emptySet(),
            "reasons"
        )


    override fun fromJson(reader: JsonReader): RatingMetaModel? {
        var result: RatingMetaModel? = null
        var buildVersion: String? = null
        var reasons: Map<String, List<String>>? = null
        // Every bit starts set. Bit 1 (value 2) is cleared once reasons is read, so -3 means
        // reasons was present.
        var mask0 = -1
        reader.beginObject()
        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    buildVersion = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here. A key that is missing altogether is
                    // reported later by missingProperty.
                    if (buildVersion == null) {
                        throw Util.unexpectedNull(
                            "buildVersion",
                            "buildVersion",
                            reader
                        )
                    }
                }
                1 -> {
                    // An explicit JSON null is accepted here and still counts as present, so
                    // reasons becomes null without falling back to the default.
                    reasons = nullableMutableMapOfStringMutableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields do not make
                    // parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"buildVersion":"x","reasons":{}} gives mask0 = -1 and ~2 = -3, so the
        // plain constructor is used. Without reasons, mask0 stays -1 and the reflective path
        // applies the default.
        if (mask0 == -3) {
            if (buildVersion == null) {
                throw Util.missingProperty("buildVersion", "buildVersion", reader)
            }

            result = RatingMetaModel(buildVersion, reasons)
        } else {
            var localConstructor: Constructor<RatingMetaModel>? = constructorRef
            if (localConstructor == null) {
                localConstructor = RatingMetaModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    MutableMap::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }

            if (buildVersion == null) {
                throw Util.missingProperty("buildVersion", "buildVersion", reader)
            }

            // Because bit 1 is still set in mask0, the constructor uses the declared default for
            // reasons. The trailing null fills the marker parameter.
            result = localConstructor.newInstance(buildVersion, reasons, mask0, null)
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value: RatingMetaModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("buildVersion")
        stringAdapter.toJson(writer, value.buildVersion)

        writer.name("reasons")
        nullableMutableMapOfStringMutableListOfStringAdapter.toJson(writer, value.reasons)

        writer.endObject()
    }


    override fun toString(): String {
        // The capacity of 37 is the exact length of the appended text.
        return buildString(37) { append("GeneratedJsonAdapter(RatingMetaModel)") }
    }
}
