/*
 * Converts StorePrefs to and from JSON objects. fromJson reads keys in any order into local
 * nullables and ignores unknown keys. It rejects a null or missing required field with a Moshi
 * error. It then builds the object either directly or, when an optional key was absent, through a
 * reflectively found constructor that fills defaults from a bit mask. toJson writes all nine keys
 * in a fixed order, delegating strings and the nested user and address objects to the adapters
 * held in its fields.
 */
package com.tech.bazaar.topup.data.local.cache

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StorePrefsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StorePrefs>() {

    /**
     * The position in this list is the index selectName returns, so the when branches 0 to 8 in
     * fromJson must follow this order; keys match property names except "user" and "address".
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "ownerName", "phoneNumber", "storeType", "status", "imageId", "user", "address", "storeTypeValue")

    /**
     * Shared by all five required string fields; a JSON null it returns is turned into
     * unexpectedNull in fromJson.
     */
    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Also used for storeTypeValue; for both nullable fields a null result is kept rather than
     * rejected.
     */
    private val imageIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "imageId")

    private val userPrefsAdapter: JsonAdapter<UserPrefs> = moshi.adapter(UserPrefs::class.java, emptySet(), "userPrefs")

    private val addressPrefsAdapter: JsonAdapter<AddressPrefs> = moshi.adapter(AddressPrefs::class.java, emptySet(), "addressPrefs")

    /**
     * Holds the default-arguments constructor after its first reflective lookup; Volatile so a
     * value stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<StorePrefs>? = null

    /**
     * Consumes exactly one JSON object, recording which optional keys appeared in _mask, then
     * checks the required fields and picks a construction path from the mask.
     */
    override fun fromJson(reader: JsonReader): StorePrefs {
        // Each optional parameter that was read clears its bit; untouched bits make the constructor use defaults
        var _mask = -1

        reader.beginObject()

        var name: String? = null
        var ownerName: String? = null
        var phoneNumber: String? = null
        var storeType: String? = null
        var status: String? = null
        var imageId: String? = null
        var userPrefs: UserPrefs? = null
        var addressPrefs: AddressPrefs? = null
        var storeTypeValue: String? = null

        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nameAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                1 -> {
                    ownerName = nameAdapter.fromJson(reader)
                    if (ownerName == null) {
                        throw Util.unexpectedNull("ownerName", "ownerName", reader)
                    }
                }
                2 -> {
                    phoneNumber = nameAdapter.fromJson(reader)
                    if (phoneNumber == null) {
                        throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
                    }
                }
                3 -> {
                    storeType = nameAdapter.fromJson(reader)
                    if (storeType == null) {
                        throw Util.unexpectedNull("storeType", "storeType", reader)
                    }
                }
                4 -> {
                    status = nameAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                5 -> {
                    imageId = imageIdAdapter.fromJson(reader)
                    // Clears bit 5 (value 32), matching imageId's parameter position; this happens
                    // even when the JSON value is null, so an explicit null counts as present.
                    _mask = _mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    userPrefs = userPrefsAdapter.fromJson(reader)
                    if (userPrefs == null) {
                        throw Util.unexpectedNull("userPrefs", "user", reader)
                    }
                }
                7 -> {
                    addressPrefs = addressPrefsAdapter.fromJson(reader)
                    if (addressPrefs == null) {
                        throw Util.unexpectedNull("addressPrefs", "address", reader)
                    }
                }
                8 -> {
                    storeTypeValue = imageIdAdapter.fromJson(reader)
                    // Clears bit 8 (value 256), storeTypeValue's parameter position.
                    _mask = _mask and 0xFFFFFEFF.toInt()
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // This value is -1 with bits 5 and 8 cleared, meaning both optional keys appeared, so
        // every argument is known and the plain constructor is called. Example: JSON with imageId
        // but no storeTypeValue leaves 0xFFFFFFDF and takes the else branch.
        if (_mask == 0xFFFFFEDF.toInt()) {
            if (name == null) {
                throw Util.missingProperty("name", "name", reader)
            }
            if (ownerName == null) {
                throw Util.missingProperty("ownerName", "ownerName", reader)
            }
            if (phoneNumber == null) {
                throw Util.missingProperty("phoneNumber", "phoneNumber", reader)
            }
            if (storeType == null) {
                throw Util.missingProperty("storeType", "storeType", reader)
            }
            if (status == null) {
                throw Util.missingProperty("status", "status", reader)
            }
            if (userPrefs == null) {
                throw Util.missingProperty("userPrefs", "user", reader)
            }
            if (addressPrefs == null) {
                throw Util.missingProperty("addressPrefs", "address", reader)
            }

            return StorePrefs(
                name = name,
                ownerName = ownerName,
                phoneNumber = phoneNumber,
                storeType = storeType,
                status = status,
                imageId = imageId,
                userPrefs = userPrefs,
                addressPrefs = addressPrefs,
                storeTypeValue = storeTypeValue
            )
        } else {
            // Kotlin's default-arguments constructor takes the nine fields, then the Int mask and
            // a marker; the lookup always yields the same constructor, so one cached copy serves
            // every later call.
            val constructor = constructorRef ?: StorePrefs::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                UserPrefs::class.java,
                AddressPrefs::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }

            // The required checks repeat here, so a missing required key still throws
            // missingProperty instead of reaching the constructor.
            if (name == null) {
                throw Util.missingProperty("name", "name", reader)
            }
            if (ownerName == null) {
                throw Util.missingProperty("ownerName", "ownerName", reader)
            }
            if (phoneNumber == null) {
                throw Util.missingProperty("phoneNumber", "phoneNumber", reader)
            }
            if (storeType == null) {
                throw Util.missingProperty("storeType", "storeType", reader)
            }
            if (status == null) {
                throw Util.missingProperty("status", "status", reader)
            }
            if (userPrefs == null) {
                throw Util.missingProperty("userPrefs", "user", reader)
            }
            if (addressPrefs == null) {
                throw Util.missingProperty("addressPrefs", "address", reader)
            }

            // Absent optional fields arrive as null with their bits still set, so the constructor
            // replaces them with the declared defaults; null is passed for the marker.
            return constructor.newInstance(
                name,
                ownerName,
                phoneNumber,
                storeType,
                status,
                imageId,
                userPrefs,
                addressPrefs,
                storeTypeValue,
                _mask,
                null
            )
        }
    }

    /**
     * Rejects a null value outright, then writes the nested objects under the JSON names "user"
     * and "address" rather than the property names.
     */
    override fun toJson(writer: JsonWriter, value: StorePrefs?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("name")
        nameAdapter.toJson(writer, value.name)

        writer.name("ownerName")
        nameAdapter.toJson(writer, value.ownerName)

        writer.name("phoneNumber")
        nameAdapter.toJson(writer, value.phoneNumber)

        writer.name("storeType")
        nameAdapter.toJson(writer, value.storeType)

        writer.name("status")
        nameAdapter.toJson(writer, value.status)

        writer.name("imageId")
        imageIdAdapter.toJson(writer, value.imageId)

        writer.name("user")
        userPrefsAdapter.toJson(writer, value.userPrefs)

        writer.name("address")
        addressPrefsAdapter.toJson(writer, value.addressPrefs)

        writer.name("storeTypeValue")
        imageIdAdapter.toJson(writer, value.storeTypeValue)

        writer.endObject()
    }

    /**
     * Returns a fixed label naming StorePrefs, with no field data.
     */
    override fun toString(): String {
        return ("GeneratedJsonAdapter(" +
            "StorePrefs" + ")")
    }

}
