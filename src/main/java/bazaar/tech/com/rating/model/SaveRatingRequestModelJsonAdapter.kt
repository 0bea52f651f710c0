/*
 * Converts SaveRatingRequestModel to and from JSON, with one key per constructor parameter.
 * Adapters for Int, String, RatingMetaModel and ReferenceType are fetched from Moshi once, and the
 * Int and String adapters are shared by several fields. fromJson fills nullable locals and clears
 * one mask bit for each defaulted field it reads. When all six defaulted fields were present, it
 * builds the object directly. Otherwise it calls the cached default-argument constructor through
 * reflection, passing the mask so that the missing fields take their declared defaults. toJson
 * writes all eight keys in a fixed order.
 */
package bazaar.tech.com.rating.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import rating.ReferenceType
import java.lang.reflect.Constructor

class SaveRatingRequestModelJsonAdapter(moshi: Moshi) : JsonAdapter<SaveRatingRequestModel>() {

    override fun toString(): String =
        buildString(44) { append("GeneratedJsonAdapter(SaveRatingRequestModel)") }

    /**
     * Each index returned by selectName equals that field's bit position in mask0. userRating and
     * remarks (0 and 1) have no default, so their bits are never cleared.
     */
    private val options =
        JsonReader.Options.of(
            "userRating",
            "remarks",
            "referenceId",
            "creationDate",
            "meta",
            "description",
            "referenceType",
            "maxRating"
        )

    /**
     * intAdapter is shared by userRating and maxRating, and strAdapter is shared by remarks,
     * referenceId, creationDate and description.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "userRating")

    private val strAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "remarks")

    /**
     * Holds the cached reflective constructor. A race between threads only repeats the same
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SaveRatingRequestModel>? = null

    private val ratingMetaModelAdapter: JsonAdapter<RatingMetaModel> =
        moshi.adapter(RatingMetaModel::class.java, emptySet(), "meta")

    private val referenceTypeAdapter: JsonAdapter<ReferenceType> =
        moshi.adapter(ReferenceType::class.java, emptySet(), "referenceType")


    override fun fromJson(reader: JsonReader): SaveRatingRequestModel {
        var userRating: Int? = null
        var remarks: String? = null
        var referenceId: String? = null
        var creationDate: String? = null
        var meta: RatingMetaModel? = null
        var description: String? = null
        var referenceType: ReferenceType? = null
        // maxRating starts at 0 rather than null because it is handed to a primitive int parameter
        // on the reflective path, and newInstance throws on null for a primitive. When the key is
        // absent, bit 7 stays set and the constructor ignores this 0 in favour of the default 5.
        var maxRating: Int? = 0
        // All bits start set, meaning every defaulted field is still missing.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userRating = intAdapter.fromJson(reader)
                    // An explicit null for a required or defaulted field fails at once. An absent
                    // required key fails after the loop.
                    if (userRating == null) {
                        throw Util.unexpectedNull(
                            "userRating",
                            "userRating",
                            reader
                        )
                    }
                }
                1 -> {
                    remarks = strAdapter.fromJson(reader)
                    if (remarks == null) {
                        throw Util.unexpectedNull(
                            "remarks",
                            "remarks",
                            reader
                        )
                    }
                }
                2 -> {
                    referenceId = strAdapter.fromJson(reader)
                    if (referenceId == null) {
                        throw Util.unexpectedNull(
                            "referenceId",
                            "referenceId",
                            reader
                        )
                    }
                    // Clears bit 2 (value 4). Each later branch clears its own bit in the same
                    // way, up to bit 7 (value 128) for maxRating.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    creationDate = strAdapter.fromJson(reader)
                    if (creationDate == null) {
                        throw Util.unexpectedNull(
                            "creationDate",
                            "creationDate",
                            reader
                        )
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    meta = ratingMetaModelAdapter.fromJson(reader)
                    if (meta == null) {
                        throw Util.unexpectedNull("meta", "meta", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    description = strAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull(
                            "description",
                            "description",
                            reader
                        )
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    referenceType = referenceTypeAdapter.fromJson(reader)
                    if (referenceType == null) {
                        throw Util.unexpectedNull(
                            "referenceType",
                            "referenceType",
                            reader
                        )
                    }
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    maxRating = intAdapter.fromJson(reader)
                    if (maxRating == null) {
                        throw Util.unexpectedNull(
                            "maxRating",
                            "maxRating",
                            reader
                        )
                    }
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                -1 -> {
                    // Unknown keys and their values are skipped. A repeated key keeps its last
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xffffff03 has every bit set except bits 2 through 7, which happens only when all six
        // defaulted fields were read. For example, if only referenceId is missing, the mask is
        // 0xffffff07, the reflective path runs, and bit 2 makes the constructor use the default
        // referenceId.
        if (mask0 == ((0xffffff03).toInt())) {
            if (userRating == null) {
                throw Util.missingProperty("userRating", "userRating", reader)
            }
            if (remarks == null) {
                throw Util.missingProperty("remarks", "remarks", reader)
            }
            // These casts hold because reaching this branch means all six fields were read and
            // each one passed its null check.
            return SaveRatingRequestModel(
                userRating,
                remarks,
                referenceId as String,
                creationDate as String,
                meta as RatingMetaModel,
                description as String,
                referenceType as ReferenceType,
                maxRating!!
            )
        } else {
            var localConstructor: Constructor<SaveRatingRequestModel>? = constructorRef
            if (localConstructor == null) {
                // The parameters are the eight field types in declaration order, then the Int
                // mask, then the marker type.
                localConstructor =
                    SaveRatingRequestModel::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        RatingMetaModel::class.java,
                        String::class.java,
                        ReferenceType::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                constructorRef = localConstructor
            }

            // The required-field checks come after the constructor lookup but before any instance
            // is created.
            if (userRating == null) {
                throw Util.missingProperty("userRating", "userRating", reader)
            }
            if (remarks == null) {
                throw Util.missingProperty("remarks", "remarks", reader)
            }

            // Absent fields arrive as null, or 0 for maxRating. Their set bits tell the
            // constructor to replace them with the declared defaults.
            return localConstructor.newInstance(
                userRating,
                remarks,
                referenceId,
                creationDate,
                meta,
                description,
                referenceType,
                maxRating,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SaveRatingRequestModel?) {
        // A null value is rejected. Nullable output needs the nullSafe wrapper that the message
        // names.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userRating")
        intAdapter.toJson(writer, value.userRating)
        writer.name("remarks")
        strAdapter.toJson(writer, value.remarks)
        writer.name("referenceId")
        strAdapter.toJson(writer, value.referenceId)
        writer.name("creationDate")
        strAdapter.toJson(writer, value.creationDate)
        writer.name("meta")
        // meta is written through its own adapter as a nested object.
        ratingMetaModelAdapter.toJson(writer, value.meta)
        writer.name("description")
        strAdapter.toJson(writer, value.description)
        writer.name("referenceType")
        // referenceType is encoded by whatever adapter Moshi supplied for ReferenceType.
        referenceTypeAdapter.toJson(writer, value.referenceType)
        writer.name("maxRating")
        intAdapter.toJson(writer, value.maxRating)
        writer.endObject()
    }
}
