/*
 * Builds FenriMexResponse from JSON in three stages. It scans the keys once, rejecting explicit
 * nulls for required fields as they arrive. After the object closes, it checks for required keys
 * that never appeared. It then builds the instance. A bit mask records whether verificationStatus,
 * the only defaulted parameter, was seen. If it was, the primary constructor runs; if not, a
 * synthetic defaults constructor is found by reflection once and cached. toJson writes all six
 * keys in the options order.
 */
package com.tech.bazaar.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import app.user.VerificationStatus2

/**
 * Reads and writes FenriMexResponse with Moshi; nationalId, both image ids and reason must be
 * present and non-null, other fields may be missing.
 */
class FenriMexResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FenriMexResponse>() {

    /**
     * Index 0 to 5 here are the branch numbers in fromJson; reordering these keys requires
     * renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "nationalId",
            "frontImageId",
            "backImageId",
            "userImageId",
            "verificationStatus",
            "reason"
        )

    /**
     * Despite its name, this non-null String adapter also handles frontImageId and backImageId, in
     * both directions.
     */
    private val nationalIdAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java, emptySet(),
            "nationalId"
        )

    /**
     * A separate nullable String adapter, so userImageId can be null or absent without an error.
     */
    private val userImageIdAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "userImgId"
        )

    private val verificationStatusAdapter: JsonAdapter<VerificationStatus2> =
        moshi.adapter(
            VerificationStatus2::class.java,
            emptySet(),
            "verificationStatus"
        )

    /**
     * Parses the nested reason object. A JSON null for reason fails in fromJson with
     * unexpectedNull.
     */
    private val reasonAdapter: JsonAdapter<FenriMexResponse.Reason> =
        moshi.adapter(
            FenriMexResponse.Reason::class.java,
            emptySet(),
            "reason"
        )

    @Volatile
    private var cachedConstructor: Constructor<FenriMexResponse>? = null

    override fun fromJson(reader: JsonReader): FenriMexResponse {
        var nationalId: String? = null
        var frontImageId: String? = null
        var backImageId: String? = null
        var userImageId: String? = null
        var verificationStatus: VerificationStatus2? = null
        var reason: FenriMexResponse.Reason? = null
        // Every bit starts set, meaning each defaulted parameter is treated as missing. Bit i
        // stands for constructor parameter i.
        var mask0 = -1
        reader.beginObject()
        // Duplicate keys overwrite earlier values; the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails at once, which differs from the missing-key
                    // error raised after the loop.
                    nationalId = nationalIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "nationalId",
                            "nationalId", reader
                        )
                }
                1 -> {
                    frontImageId = nationalIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "frontCnicImageId",
                            "frontImageId", reader
                        )
                }
                2 -> {
                    backImageId = nationalIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "backCnicImageId",
                            "backImageId", reader
                        )
                }
                3 -> {
                    // No null check: userImgId is nullable without a default, so a missing key and
                    // a JSON null both end as null.
                    userImageId = userImageIdAdapter.fromJson(reader)
                }
                4 -> {
                    // -17 is all ones except bit 4 (value 16), the fifth parameter. For example,
                    // -1 and -17 gives -17. The bit is cleared even for a JSON null, so that null
                    // is passed as given.
                    verificationStatus = this.verificationStatusAdapter.fromJson(reader)
                    // Clear the default bit: verificationStatus was present in the JSON
                    mask0 = mask0 and -17
                }
                5 -> {
                    reason = reasonAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "reason",
                            "reason", reader
                        )
                }
            }
        }
        // Required keys that never appeared are reported with missingProperty, which names both
        // the Kotlin property and the JSON key.
        reader.endObject()
        // null checks.
        nationalId = nationalId ?: throw Util.missingProperty(
            "nationalId",
            "nationalId", reader
        )
        frontImageId = frontImageId ?: throw Util.missingProperty(
            "frontCnicImageId",
            "frontImageId", reader
        )
        backImageId = backImageId ?: throw Util.missingProperty(
            "backCnicImageId",
            "backImageId", reader
        )
        reason = reason ?: throw Util.missingProperty("reason", "reason", reader)
        // Every defaulted parameter was supplied, so the primary constructor can be used.
        if (mask0 == -17) {
            // mask0 can only be -1 or -17. Reaching this line means verificationStatus was read,
            // so no default has to be applied.
            return FenriMexResponse(
                nationalId,
                frontImageId,
                backImageId,
                userImageId,
                verificationStatus,
                reason
            )
        }
        // Look up the synthetic defaults constructor once and cache it.
        val localConstructor: Constructor<FenriMexResponse>? = this.cachedConstructor
            ?: FenriMexResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                VerificationStatus2::class.java,
                FenriMexResponse.Reason::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )?.also {
                // This constructor takes the six parameters plus an int mask and a marker. For
                // each set bit Kotlin uses the declared default, so mask -1 makes
                // verificationStatus null.
                cachedConstructor = it
            }

        // call constructor.
        return localConstructor!!.newInstance(
            nationalId,
            frontImageId,
            backImageId,
            userImageId,
            verificationStatus,
            reason,
            mask0,
            null
        )
    }

    /**
     * Keys are written in the same order as options. The three id strings use the non-null adapter
     * because the model declares them non-null.
     */
    override fun toJson(writer: JsonWriter, value: FenriMexResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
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
        writer.name("verificationStatus")
        verificationStatusAdapter.toJson(writer, value.verificationStatus)
        writer.name("reason")
        reasonAdapter.toJson(writer, value.reason)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FenriMexResponse)"
    }
}
