/*
 * Reads and writes LendingOnboardingRequestModel as a JSON object of six optional fields, using
 * one adapter per field type, with one string adapter shared by three fields. fromJson gathers the
 * values in a single pass. It then uses the plain constructor when ownerDto appeared and otherwise
 * reflectively calls the Kotlin defaults constructor with a bit mask. That constructor is looked
 * up once and cached in constructorRef for later reads, and toJson writes all six keys in the same
 * order as the options list.
 */
package com.tech.bazaar.onboarding.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Only ownerDto takes part in the mask; the other fields' defaults are null, so they take what was
 * read and stay null when absent.
 */
class LendingOnboardingRequestModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<LendingOnboardingRequestModel>() {
    /**
     * Index order here must match the when branches in fromJson and the mask bits; ownerDto is
     * index 5 and bit 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "address", "nationalIdInfoDto", "name", "storeInfoDto", "customerChannel",
        "ownerDto"
    )

    /**
     * Serves address, name and customerChannel; it is typed String?, so a JSON null is stored as
     * null without error.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "address"
    )

    private val cnicInfoAdapter: JsonAdapter<LendingOnboardingRequestModel.CnicInfo?> =
        moshi.adapter(
            LendingOnboardingRequestModel.CnicInfo::class.java,
            emptySet(), "cnicInfo"
        )

    private val storeInfoAdapter: JsonAdapter<LendingOnboardingRequestModel.StoreInfo?> =
        moshi.adapter(
            LendingOnboardingRequestModel.StoreInfo::class.java,
            emptySet(), "storeInfo"
        )

    /**
     * Nullable like the other nested adapters, so a JSON null for any object field is kept rather
     * than rejected.
     */
    private val ownerDetailsAdapter:
            JsonAdapter<LendingOnboardingRequestModel.OwnerDetails?> =
        moshi.adapter(
            LendingOnboardingRequestModel.OwnerDetails::class.java,
            emptySet(), "ownerDetails"
        )

    override fun fromJson(reader: JsonReader): LendingOnboardingRequestModel {
        var address: String? = null
        var cnicInfo: LendingOnboardingRequestModel.CnicInfo? = null
        var name: String? = null
        var storeInfo: LendingOnboardingRequestModel.StoreInfo? = null
        var customerChannel: String? = null
        var ownerDetails: LendingOnboardingRequestModel.OwnerDetails? = null
        // Bits 0-4 start cleared: the defaults constructor takes the five fields as read.
        var mask0 = 0xffffffe0.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null and an absent key end the same here, since the starting value
                // is also null.
                0 -> address = stringAdapter.fromJson(reader)
                1 -> cnicInfo = cnicInfoAdapter.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader)
                3 -> storeInfo = storeInfoAdapter.fromJson(reader)
                4 -> customerChannel = stringAdapter.fromJson(reader)
                5 -> {
                    // An explicit null for ownerDto still clears bit 5, so it goes through the
                    // plain constructor as null.
                    ownerDetails = ownerDetailsAdapter.fromJson(reader)
                    // $mask = $mask and 0xffffffdf
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // Bit 5 cleared too, meaning ownerDto was present and the plain constructor needs no
        // defaults.
        return if (mask0 == 0xffffffc0.toInt()) {
            LendingOnboardingRequestModel(
                address = address,
                cnicInfo = cnicInfo,
                name = name,
                storeInfo = storeInfo,
                customerChannel = customerChannel,
                ownerDetails = ownerDetails,
            )
        } else {
            // Example: JSON holding only name leaves the mask at 0xffffffe0, which is not
            // 0xffffffc0, so this branch runs with bit 5 set and ownerDetails takes its default.
            var localConstructorRef = constructorRef
            @Suppress("DEPRECATION")
            if (localConstructorRef == null) {
                val type = LendingOnboardingRequestModel::class.java
                // Six field types come first, then the int mask and the marker; this list must
                // match the defaults constructor's signature exactly, or getDeclaredConstructor
                // throws NoSuchMethodException.
                val componentTypes = arrayOf<Class<*>>(
                    String::class.java,
                    LendingOnboardingRequestModel.CnicInfo::class.java,
                    String::class.java, LendingOnboardingRequestModel.StoreInfo::class.java,
                    String::class.java, LendingOnboardingRequestModel.OwnerDetails::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                localConstructorRef = type.getDeclaredConstructor(
                    *componentTypes
                )
                this.constructorRef = localConstructorRef
            }
            // Values whose bit is still set are replaced by their defaults; the trailing null
            // fills the marker slot.
            localConstructorRef!!.newInstance(
                address, cnicInfo, name, storeInfo, customerChannel, ownerDetails,
                mask0,
                null
            )
        }
    }

    /**
     * Null fields are still passed with their keys; whether JsonWriter emits them depends on its
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: LendingOnboardingRequestModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("nationalIdInfoDto")
        cnicInfoAdapter.toJson(writer, value.cnicInfo)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("storeInfoDto")
        storeInfoAdapter.toJson(writer, value.storeInfo)
        writer.name("customerChannel")
        stringAdapter.toJson(writer, value.customerChannel)
        writer.name("ownerDto")
        ownerDetailsAdapter.toJson(writer, value.ownerDetails)
        writer.endObject()
    }

    /**
     * Declared after the methods but read only inside fromJson; it is filled on the first read
     * without ownerDto, and reads that run at the same time may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<LendingOnboardingRequestModel>? = null

    /**
     * 51 is the exact result length: 21 for the prefix, 29 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("LendingOnboardingRequestModel").append(')')
    }
}
