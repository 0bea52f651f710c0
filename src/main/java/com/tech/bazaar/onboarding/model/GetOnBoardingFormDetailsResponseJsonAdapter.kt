/*
 * Turns the onboarding form details JSON object into a GetOnBoardingFormDetailsResponse and writes
 * one back out. Strings go through a shared String adapter, and the nested owner and reason
 * objects go to their own adapters. fromJson walks the object key by key, keeps each value in a
 * local and records in a bit mask which properties were seen. The mask then picks either the plain
 * constructor or a cached reflective constructor that applies defaults. The JSON key "reason"
 * feeds kycOwnerReason and "storeAddress" feeds storeAddressDes, in both directions.
 */
package com.tech.bazaar.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetOnBoardingFormDetailsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetOnBoardingFormDetailsResponse>() {

    /**
     * Position in this list is the index selectName returns, so the when branches and mask bits in
     * fromJson must change with any reordering; index 6 is the JSON key "reason".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nationalId",
            "frontImageId",
            "backImageId", "verificationStatus", "userImageId", "owner", "reason",
            "customerChannel", "userName",
            "storeAddress",
            "storeName")

    /**
     * One String adapter with no qualifier annotations serves all nine string properties.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "nationalId")

    private val ownerAdapter: JsonAdapter<GetOnBoardingFormDetailsResponse.Owner> =
            moshi.adapter(GetOnBoardingFormDetailsResponse.Owner::class.java, emptySet(), "owner")

    private val kycOwnerReasonAdapter: JsonAdapter<GetOnBoardingFormDetailsResponse.KycOwnerReason> =
            moshi.adapter(GetOnBoardingFormDetailsResponse.KycOwnerReason::class.java, emptySet(),
                    "kycOwnerReason")

    @Volatile
    private var constructorRef: Constructor<GetOnBoardingFormDetailsResponse>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(GetOnBoardingFormDetailsResponse)"
    }

    override fun fromJson(reader: JsonReader): GetOnBoardingFormDetailsResponse {
        var nationalId: String? = null
        var frontImageId: String? = null
        var backImageId: String? = null
        var verificationStatus: String? = null
        var userImageId: String? = null
        var owner: GetOnBoardingFormDetailsResponse.Owner? = null
        var kycOwnerReason: GetOnBoardingFormDetailsResponse.KycOwnerReason? = null
        var customerChannel: String? = null
        var userName: String? = null
        var storeAddress: String? = null
        var storeName: String? = null
        // Each property read clears its bit; properties still set fall back to the constructor defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice overwrites the earlier value, and its bit is already cleared. An
            // explicit JSON null also clears the bit, so that property ends up null rather than
            // taking its default.
            when (reader.selectName(this.options)) {
                0 -> {
                    nationalId = this.stringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    frontImageId = this.stringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    backImageId = this.stringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    verificationStatus = this.stringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    userImageId = this.stringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    owner = this.ownerAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    kycOwnerReason = this.kycOwnerReasonAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    customerChannel = this.stringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    userName = this.stringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    storeAddress = this.stringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    storeName = this.stringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Eleven properties use bits 0x1 through 0x400, so seeing every key leaves -1 & ~0x7FF,
        // which is -2048, and the primary constructor takes all values directly. If only storeName
        // is absent, bit 0x400 stays set, the mask is -1024, and control goes to the reflective
        // branch.
        if (mask == -2048) {
            return GetOnBoardingFormDetailsResponse(
                    nationalId = nationalId,
                    frontImageId = frontImageId,
                    backImageId = backImageId,
                    verificationStatus = verificationStatus,
                    userImageId = userImageId,
                    owner = owner,
                    kycOwnerReason = kycOwnerReason,
                    customerChannel = customerChannel,
                    userName = userName,
                    storeAddressDes = storeAddress,
                    storeName = storeName
            )
        } else {
            // The looked-up constructor takes the eleven properties, then the mask, then a marker
            // parameter; each set bit tells it to use that parameter's declared default.
            val localConstructor: Constructor<GetOnBoardingFormDetailsResponse> = this.constructorRef
                    ?: GetOnBoardingFormDetailsResponse::class.java.getDeclaredConstructor(
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, GetOnBoardingFormDetailsResponse.Owner::class.java,
                            GetOnBoardingFormDetailsResponse.KycOwnerReason::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Unseen properties are passed as null but replaced by their defaults because their
            // bits are still set; the trailing null fills the marker slot.
            return localConstructor.newInstance(
                    nationalId,
                    frontImageId,
                    backImageId,
                    verificationStatus,
                    userImageId,
                    owner,
                    kycOwnerReason,
                    customerChannel,
                    userName,
                    storeAddress,
                    storeName,
                    mask,
                    null
            )
        }
    }

    /**
     * Every property is handed to its delegate even when null, so how nulls appear depends on
     * those adapters and the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: GetOnBoardingFormDetailsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nationalId")
        this.stringAdapter.toJson(writer, value.nationalId)
        writer.name("frontImageId")
        this.stringAdapter.toJson(writer, value.frontImageId)
        writer.name("backImageId")
        this.stringAdapter.toJson(writer, value.backImageId)
        writer.name("verificationStatus")
        this.stringAdapter.toJson(writer, value.verificationStatus)
        writer.name("userImageId")
        this.stringAdapter.toJson(writer, value.userImageId)
        writer.name("owner")
        this.ownerAdapter.toJson(writer, value.owner)
        writer.name("reason")
        this.kycOwnerReasonAdapter.toJson(writer, value.kycOwnerReason)
        writer.name("customerChannel")
        this.stringAdapter.toJson(writer, value.customerChannel)
        writer.name("userName")
        this.stringAdapter.toJson(writer, value.userName)
        writer.name("storeAddress")
        // storeAddressDes goes out under the key storeAddress, the same name fromJson reads.
        this.stringAdapter.toJson(writer, value.storeAddressDes)
        writer.name("storeName")
        this.stringAdapter.toJson(writer, value.storeName)
        writer.endObject()
    }
}
