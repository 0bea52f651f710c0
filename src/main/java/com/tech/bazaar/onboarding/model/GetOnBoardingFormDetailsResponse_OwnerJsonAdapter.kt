/*
 * Converts the owner object nested in the onboarding response to and from
 * GetOnBoardingFormDetailsResponse.Owner, whose six properties are all strings handled by one
 * shared String adapter. fromJson reads keys in any order, skips unknown ones and clears a mask
 * bit for each known key. The mask then decides between the primary constructor and a cached
 * default-argument constructor. toJson writes the six keys in options order and throws on a null
 * value.
 */
package com.tech.bazaar.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetOnBoardingFormDetailsResponse_OwnerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetOnBoardingFormDetailsResponse.Owner>() {
    /**
     * Position here is both the index selectName returns and the bit used in fromJson, from name
     * at 0x1 to ownerImageId at 0x20, so reordering means updating both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "nationalId",
            "phoneNumber",
            "cnicFrontImageId",
            "cnicBackImageId", "ownerImageId")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<GetOnBoardingFormDetailsResponse.Owner>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(GetOnBoardingFormDetailsResponse.Owner)"
    }

    override fun fromJson(reader: JsonReader): GetOnBoardingFormDetailsResponse.Owner {
        var name: String? = null
        var nationalId: String? = null
        var phoneNumber: String? = null
        var cnicFrontImageId: String? = null
        var cnicBackImageId: String? = null
        var ownerImageId: String? = null
        // Each property read clears its bit; properties still set fall back to the constructor defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key keeps the last value. An explicit JSON null clears the bit like any
            // other value, so the property ends up null instead of its default.
            when (reader.selectName(this.options)) {
                0 -> {
                    name = this.stringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    nationalId = this.stringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    phoneNumber = this.stringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    cnicFrontImageId = this.stringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    cnicBackImageId = this.stringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    ownerImageId = this.stringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Six cleared bits give -1 & ~0x3F, which is -64. An object with only name and phoneNumber
        // clears 0x1 and 0x4, leaving -6, so the reflective path runs and the other four
        // properties get their defaults.
        if (mask == -64) {
            return GetOnBoardingFormDetailsResponse.Owner(
                    name = name,
                    nationalId = nationalId,
                    phoneNumber = phoneNumber,
                    cnicFrontImageId = cnicFrontImageId,
                    cnicBackImageId = cnicBackImageId,
                    ownerImageId = ownerImageId
            )
        } else {
            val localConstructor: Constructor<GetOnBoardingFormDetailsResponse.Owner> = this.constructorRef
                    ?: GetOnBoardingFormDetailsResponse.Owner::class.java.getDeclaredConstructor(
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Argument order must match getDeclaredConstructor above: six strings, then the mask
            // whose set bits select defaults, then null for the marker.
            return localConstructor.newInstance(
                    name,
                    nationalId,
                    phoneNumber,
                    cnicFrontImageId,
                    cnicBackImageId,
                    ownerImageId,
                    mask,
                    null
            )
        }
    }

    /**
     * Writes every property, null or not, and leaves null handling to the String adapter and the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: GetOnBoardingFormDetailsResponse.Owner?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("nationalId")
        this.stringAdapter.toJson(writer, value.nationalId)
        writer.name("phoneNumber")
        this.stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("cnicFrontImageId")
        this.stringAdapter.toJson(writer, value.cnicFrontImageId)
        writer.name("cnicBackImageId")
        this.stringAdapter.toJson(writer, value.cnicBackImageId)
        writer.name("ownerImageId")
        this.stringAdapter.toJson(writer, value.ownerImageId)
        writer.endObject()
    }
}
