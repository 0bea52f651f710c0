/*
 * Converts StoreCreationRequestDto to and from JSON with Moshi. The four required strings share
 * one non-null string adapter, while user, address and storeTypeValue each have their own adapter.
 * fromJson collects fields in any key order and rejects an explicit null or a missing key for the
 * five required fields. It tracks only the two defaulted fields in a bit mask. When both optional
 * keys appear it calls the constructor directly; otherwise it uses a cached reflective defaults
 * constructor with the mask. toJson writes all seven keys in declaration order.
 */
package com.tech.bazaar.topup.data.remote.store.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.tech.bazaar.topup.data.remote.address.request.AddressRequestDto
import java.lang.reflect.Constructor

class StoreCreationRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreCreationRequestDto>() {
    /**
     * Option indexes 0 to 6 are also the constructor parameter positions, which is why address
     * uses bit 5 and storeTypeValue uses bit 6 in the mask.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name",
            "ownerName",
            "phoneNumber",
            "storeType",
            "user",
            "address",
            "storeTypeValue",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    private val userRequestDtoAdapter: JsonAdapter<StoreCreationRequestDto.UserRequestDto> =
        moshi.adapter(
            StoreCreationRequestDto.UserRequestDto::class.java,
            emptySet(),
            "userRequestDto",
        )

    private val addressRequestDtoAdapter: JsonAdapter<AddressRequestDto> =
        moshi.adapter(
            AddressRequestDto::class.java,
            emptySet(),
            "addressRequestDto",
        )

    /**
     * Kept separate from stringAdapter because this field is nullable; its type lets a null result
     * pass through without an unexpectedNull error.
     */
    private val storeTypeValueAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "storeTypeValue",
        )

    /**
     * Filled on the first fromJson call that lacks an optional key and reused afterwards; volatile
     * so other threads see the stored constructor.
     */
    @Volatile
    private var constructorRef: Constructor<StoreCreationRequestDto>? =
        null

    override fun fromJson(reader: JsonReader): StoreCreationRequestDto {
        var name: String? = null
        var ownerName: String? = null
        var phoneNumber: String? = null
        var storeType: String? = null
        var userRequestDto: StoreCreationRequestDto.UserRequestDto? = null
        var addressRequestDto: AddressRequestDto? = null
        var storeTypeValue: String? = null
        // Required fields never clear bits because they have no defaults; only bits 5 and 6 matter
        // to the defaults constructor.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null for any required key throws at once, naming both the Kotlin
                // property and the JSON key.
                0 -> {
                    name =
                        stringAdapter.fromJson(reader) ?:
                                throw Util.unexpectedNull("name", "name",
                                    reader)
                }

                1 -> {
                    ownerName =
                        stringAdapter.fromJson(reader) ?:
                                throw Util.unexpectedNull("ownerName", "ownerName",
                                    reader)
                }

                2 -> {
                    phoneNumber =
                        stringAdapter.fromJson(reader) ?:
                                throw Util.unexpectedNull("phoneNumber", "phoneNumber",
                                    reader)
                }

                3 -> {
                    storeType =
                        stringAdapter.fromJson(reader) ?:
                                throw Util.unexpectedNull("storeType", "storeType",
                                    reader)
                }

                // The error names the property userRequestDto and the JSON key user, since they
                // differ.
                4 -> {
                    userRequestDto =
                        userRequestDtoAdapter.fromJson(reader) ?:
                                throw Util.unexpectedNull(
                                    "userRequestDto",
                                    "user",
                                    reader
                                )
                }

                5 -> {
                    addressRequestDto = addressRequestDtoAdapter.fromJson(reader)
                    // 0xffffffdf has every bit set except bit 5 (0x20), so the address bit is
                    // cleared even if the parsed value is null.
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    storeTypeValue = storeTypeValueAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        val result: StoreCreationRequestDto
        // 0xffffff9f is -1 with bits 5 and 6 cleared, meaning both optional keys were present.
        // Example: a body with storeTypeValue but no address leaves the mask at 0xffffffbf, so the
        // else branch runs and bit 5 makes address take its default null.
        if (mask == 0xffffff9f.toInt()) {
            // Missing required keys are caught only here, after the whole object is read, so the
            // first absent one in parameter order is reported.
            result = StoreCreationRequestDto(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                ownerName = ownerName ?: throw Util.missingProperty("ownerName", "ownerName",
                    reader),
                phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber",
                    reader),
                storeType = storeType ?: throw Util.missingProperty("storeType", "storeType",
                    reader),
                userRequestDto = userRequestDto ?: throw Util.missingProperty("userRequestDto", "user",
                    reader),
                addressRequestDto = addressRequestDto,
                storeTypeValue = storeTypeValue,
            )
        } else {
            // The parameter list mirrors the seven constructor parameters, followed by the int
            // mask and the DEFAULT_CONSTRUCTOR_MARKER slot that Kotlin appends for defaults.
            val localConstructor: Constructor<StoreCreationRequestDto> =
                constructorRef ?: StoreCreationRequestDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    StoreCreationRequestDto.UserRequestDto::class.java,
                    AddressRequestDto::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }
            // Required values are checked in the same order as in the direct path, so both
            // branches report the same missing property.
            result = localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                ownerName ?: throw Util.missingProperty("ownerName", "ownerName", reader),
                phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
                storeType ?: throw Util.missingProperty("storeType", "storeType", reader),
                userRequestDto ?: throw Util.missingProperty("userRequestDto", "user", reader),
                addressRequestDto,
                storeTypeValue,
                mask,
                null
            )
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: StoreCreationRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("ownerName")
        stringAdapter.toJson(writer, value.ownerName)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("storeType")
        stringAdapter.toJson(writer, value.storeType)
        writer.name("user")
        userRequestDtoAdapter.toJson(writer, value.userRequestDto)
        // The address and storeTypeValue keys are written even when their values are null, so the
        // output always has all seven keys.
        writer.name("address")
        addressRequestDtoAdapter.toJson(writer, value.addressRequestDto)
        writer.name("storeTypeValue")
        storeTypeValueAdapter.toJson(writer, value.storeTypeValue)
        writer.endObject()
    }

    /**
     * Capacity 45 equals the length of the final label.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("StoreCreationRequestDto").append(')')
    }
}
