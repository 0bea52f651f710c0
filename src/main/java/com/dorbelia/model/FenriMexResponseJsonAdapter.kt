/*
 * Converts FenriMexResponse to and from JSON objects through Moshi, handing each field's value to
 * an adapter obtained from the Moshi instance. fromJson walks the object's keys and matches them
 * against options by index, keeping each value in a local. It then builds the response through the
 * plain constructor, or through a cached reflective constructor that takes a bitmask of parameters
 * to default when profileVerificationStatus was absent. toJson writes the same six JSON names in
 * fixed order, so its output reads back through fromJson. The reflective constructor lookup is the
 * only state kept between calls.
 */
package com.dorbelia.model

import com.dorbelia.model.cinic.VerificationStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import text.StringBuilding

/**
 * Reads and writes FenriMexResponse; JSON names differ from property names for the image ids and
 * verification status.
 */
class FenriMexResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FenriMexResponse>() {

    /**
     * Key order matters: selectName returns the position in this list, and the when branches in
     * fromJson use it as field numbers 0 to 5.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "nationalId", "frontImageId", "backImageId", "userImageId",
        "profileVerificationStatus", "reason"
    )

    /**
     * Also reused for the front and back image ids, since all three are non-null strings.
     */
    private val nationalIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "nationalId")
    private val userImageIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "userImgId")
    private val verificationStatusAdapter: JsonAdapter<VerificationStatus?> =
        moshi.adapter(VerificationStatus::class.java, emptySet(), "verificationStatus")
    private val reasonAdapter: JsonAdapter<FenriMexResponse.Reason> = moshi.adapter(FenriMexResponse.Reason::class.java, emptySet(), "reason")

    /**
     * Filled on first use and read by later calls on any thread; if two threads race, both look up
     * the same constructor and either result is kept.
     */
    @Volatile
    private var constructorCache: Constructor<FenriMexResponse>? = null

    override fun toString(): String =
        StringBuilding.build("GeneratedJsonAdapter(FenriMexResponse)", 40, "toString(...)")

    override fun fromJson(reader: JsonReader): FenriMexResponse {
        reader.beginObject()

        // A cleared bit marks a parameter that was read, so its default value is not applied.
        var mask = -1
        var nationalId: String? = null
        var frontCnicImageId: String? = null
        var backCnicImageId: String? = null
        var userImageId: String? = null
        var verificationStatus: VerificationStatus? = null
        var reason: FenriMexResponse.Reason? = null

        while (reader.hasNext()) {
            // A result of -1 means the key is not in options; both the name and the value are
            // skipped, so unknown keys are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for a required string fails here, while an absent key
                // fails only after the loop, with missingProperty.
                0 -> nationalId = nationalIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("nationalId", "nationalId", reader)

                1 -> frontCnicImageId = nationalIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("frontCnicImageId", "frontImageId", reader)

                2 -> backCnicImageId = nationalIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("backCnicImageId", "backImageId", reader)

                3 -> userImageId = userImageIdAdapter.fromJson(reader)
                // Null is accepted here; for the mask, only whether the key was present matters.
                // Clearing bit 0x10, which stands for the fifth parameter, records that it was
                // present.
                4 -> verificationStatus = verificationStatusAdapter.fromJson(reader).also {
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> reason = reasonAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("reason", "reason", reader)
            }
        }
        reader.endObject()
        // Starting from -1, reading profileVerificationStatus leaves -17 (0xffffffef), so this
        // branch runs exactly when the status key was present and every value is passed directly.
        return if (mask == 0xffffffef.toInt()) {
            FenriMexResponse(
                nationalId = nationalId
                    ?: throw Util.missingProperty("nationalId", "nationalId", reader),
                frontCnicImageId = frontCnicImageId
                    ?: throw Util.missingProperty("frontCnicImageId", "frontImageId", reader),
                backCnicImageId = backCnicImageId
                    ?: throw Util.missingProperty("backCnicImageId", "backImageId", reader),
                userImgId = userImageId,
                verificationStatus = verificationStatus,
                reason = reason ?: throw Util.missingProperty("reason", "reason", reader)
            )
        } else {
            // Taken when the status key was absent: this constructor takes the six values plus the
            // mask and a marker, and applies the declared default for every parameter whose bit is
            // still set.
            val localConstructor: Constructor<FenriMexResponse> =
                constructorCache ?: FenriMexResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    VerificationStatus::class.java,
                    FenriMexResponse.Reason::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { constructorCache = it }
            localConstructor.newInstance(
                nationalId ?: throw Util.missingProperty("nationalId", "nationalId", reader),
                frontCnicImageId
                    ?: throw Util.missingProperty("frontCnicImageId", "frontImageId", reader),
                backCnicImageId
                    ?: throw Util.missingProperty("backCnicImageId", "backImageId", reader), userImageId,
                verificationStatus,
                reason ?: throw Util.missingProperty("reason", "reason", reader), mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: FenriMexResponse?) {
        // Null values are refused; callers who need null output must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nationalId")
        nationalIdAdapter.toJson(writer, value.nationalId)
        writer.name("frontImageId")
        nationalIdAdapter.toJson(writer, value.frontCnicImageId)
        writer.name("backImageId")
        nationalIdAdapter.toJson(writer, value.backCnicImageId)
        writer.name("userImageId")
        userImageIdAdapter.toJson(writer, value.userImgId)
        writer.name("profileVerificationStatus")
        verificationStatusAdapter.toJson(writer, value.verificationStatus)
        writer.name("reason")
        reasonAdapter.toJson(writer, value.reason)
        writer.endObject()
    }
}
