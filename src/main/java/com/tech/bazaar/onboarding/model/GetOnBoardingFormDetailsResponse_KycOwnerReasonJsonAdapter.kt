/*
 * Reads and writes the reason object of the onboarding response as a KycOwnerReason with string
 * fields reasonPhrase and reasonCode. fromJson clears one mask bit per key seen. When both keys
 * were present it calls the constructor directly; otherwise it looks up and caches the
 * default-argument constructor so missing fields take their declared defaults. toJson writes both
 * keys in order and rejects a null value.
 */
package com.tech.bazaar.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetOnBoardingFormDetailsResponse_KycOwnerReasonJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetOnBoardingFormDetailsResponse.KycOwnerReason>() {
    private val options: JsonReader.Options = JsonReader.Options.of("reasonPhrase",
            "reasonCode")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "reasonPhrase")

    @Volatile
    private var constructorRef: Constructor<GetOnBoardingFormDetailsResponse.KycOwnerReason>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(GetOnBoardingFormDetailsResponse.KycOwnerReason)"
    }

    override fun fromJson(reader: JsonReader): GetOnBoardingFormDetailsResponse.KycOwnerReason {
        var reasonPhrase: String? = null
        var reasonCode: String? = null
        // Each property read clears its bit; properties still set fall back to the constructor defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is reasonPhrase and 1 is reasonCode, matching options. A repeated key
            // overwrites the earlier value, and an explicit JSON null still clears the bit, so it
            // stays null.
            when (reader.selectName(this.options)) {
                0 -> {
                    reasonPhrase = this.stringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    reasonCode = this.stringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With both bits cleared the mask is -1 & ~0x3, which is -4. If only reasonCode arrives,
        // the mask is -3 with bit 0x1 still set, and the reflective path gives reasonPhrase its
        // default.
        if (mask == -4) {
            return GetOnBoardingFormDetailsResponse.KycOwnerReason(
                    reasonPhrase = reasonPhrase,
                    reasonCode = reasonCode
            )
        } else {
            // Looked up once and kept in the volatile field; its parameters are the two strings,
            // the mask and a marker, which is passed as null.
            val localConstructor: Constructor<GetOnBoardingFormDetailsResponse.KycOwnerReason> =
                    this.constructorRef
                            ?: GetOnBoardingFormDetailsResponse.KycOwnerReason::class.java.getDeclaredConstructor(
                                    String::class.java, String::class.java,
                                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                            ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    reasonPhrase,
                    reasonCode,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GetOnBoardingFormDetailsResponse.KycOwnerReason?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reasonPhrase")
        this.stringAdapter.toJson(writer, value.reasonPhrase)
        writer.name("reasonCode")
        this.stringAdapter.toJson(writer, value.reasonCode)
        writer.endObject()
    }
}
