/*
 * Converts CustomerInfoDto objects to and from JSON objects with Moshi. Nested User, Address,
 * PartnerChannel list, string and boolean values are handed to adapters obtained from the Moshi
 * instance when this adapter is built. fromJson reads keys in any order into local variables and
 * rejects a JSON null for every known key. It records in a bit mask which defaulted properties
 * were seen, then checks the six required ones. It builds the object through the primary
 * constructor, or through Kotlin's synthetic defaults constructor when some defaulted key was
 * absent; that constructor is found by reflection and cached. toJson writes all sixteen properties
 * in a fixed order, and the cached constructor is the only state kept between calls.
 */
package com.dorbelia.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * All delegate adapters are looked up in the property initializers, so if the Moshi instance
 * cannot supply one for User, Address or the PartnerChannel list, creating this adapter fails
 * rather than a later read.
 */
class CustomerInfoDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerInfoDto>() {
    /**
     * The index of each name is what selectName returns. It matches the case number in fromJson
     * and the parameter position in CustomerInfoDto's constructor, so mask bit 1 shl index belongs
     * to the same property, and these three orders must change together. Names not listed make
     * selectName return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
        "ownerName", "phoneNumber", "storeType", "status", "imageId", "user", "address",
        "customerChannel", "partnerChannels", "incomeTaxStatus", "ntn", "storeImageId", "email",
        "isProfileVerified")

    /**
     * One string adapter serves every String property; the "id" argument is only the name Moshi
     * reports if the lookup fails.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "id")

    private val nullableUserAdapter: JsonAdapter<CustomerInfoDto.User?> =
        moshi.adapter<CustomerInfoDto.User?>(CustomerInfoDto.User::class.java, emptySet(), "user")


    private val nullableAddressAdapter: JsonAdapter<CustomerInfoDto.Address?> =
        moshi.adapter<CustomerInfoDto.Address?>(CustomerInfoDto.Address::class.java, emptySet(),
        "address")


    /**
     * Requested as a parameterized MutableList of PartnerChannel, so Moshi supplies a collection
     * adapter that reads a JSON array and hands each element to the PartnerChannel adapter it
     * resolves.
     */
    private val nullableListOfPartnerChannelAdapter: JsonAdapter<List<CustomerInfoDto.PartnerChannel>?> =
        moshi.adapter<List<CustomerInfoDto.PartnerChannel>?>(Types.newParameterizedType(MutableList::class.java,
            CustomerInfoDto.PartnerChannel::class.java), emptySet(), "partnerChannels")


    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaPrimitiveType!!, emptySet(), "isProfileVerified")


    @Volatile
    private var cachedConstructor: Constructor<CustomerInfoDto>? = null

    /**
     * Expects the reader at the start of an object and leaves it past the end. Keys may arrive in
     * any order, and a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): CustomerInfoDto? {
        reader.beginObject()
        var localId: String? = null
        var localName: String? = null
        var localOwnerName: String? = null
        var localPhoneNumber: String? = null
        var localStoreType: String? = null
        var localStatus: String? = null
        var localImageId: String? = null
        var localUser: CustomerInfoDto.User? = null
        var localAddress: CustomerInfoDto.Address? = null
        var localCustomerChannel: String? = null
        var localPartnerChannels: List<CustomerInfoDto.PartnerChannel>? = null
        var localIncomeTaxStatus: String? = null
        var localNtn: String? = null
        var localStoreImageId: String? = null
        var localEmail: String? = null
        // Starts at false instead of null because, when the key is absent, this value still
        // reaches the constructor's primitive boolean parameter through reflection, which cannot
        // unbox null. The set mask bit makes the constructor ignore it and use its own default.
        var localIsProfileVerified: Boolean? = false

        // All bits start set, and reading a defaulted property clears bit 1 shl its parameter
        // index, so a bit still set later means use the default. Required properties (indices 0 to
        // 3, 8 and 9) never clear a bit; their presence is checked through null instead.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their whole value, however nested,
                    // so extra fields do not fail the read.
                    reader?.skipName()
                    reader?.skipValue()
                }
                //id
                0 -> {
                    // A JSON null for any listed key fails here with unexpectedNull instead of
                    // counting as absent; every case below does the same.
                    localId = nullableStringAdapter.fromJson(reader)
                    if (localId ==  null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                //name
                1 -> {
                    localName = nullableStringAdapter.fromJson(reader)
                    if (localName ==  null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                //ownerName
                2 -> {
                    localOwnerName = nullableStringAdapter.fromJson(reader)
                    if (localOwnerName ==  null) {
                        throw Util.unexpectedNull("ownerName", "ownerName", reader)
                    }
                }
                //phoneNumber
                3 -> {
                    localPhoneNumber = nullableStringAdapter.fromJson(reader)
                    if (localPhoneNumber ==  null) {
                        throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
                    }
                }
                //storeType
                4 -> {
                    localStoreType = nullableStringAdapter.fromJson(reader)
                    if (localStoreType ==  null) {
                        throw Util.unexpectedNull("storeType", "storeType", reader)
                    }
                    // storeType is parameter 4, so 16 = 1 shl 4 is cleared; the same rule gives
                    // 32, 64 and 128 for status, imageId and user.
                    mask = mask and 16.inv()
                }
                //status
                5 -> {
                    localStatus = nullableStringAdapter.fromJson(reader)
                    if (localStatus ==  null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                    mask = mask and 32.inv()
                }
                //imageId
                6 -> {
                    localImageId = nullableStringAdapter.fromJson(reader)
                    if (localImageId ==  null) {
                        throw Util.unexpectedNull("imageId", "imageId", reader)
                    }
                    mask = mask and 64.inv()
                }
                //user
                7 -> {
                    localUser = nullableUserAdapter.fromJson(reader)
                    if (localUser ==  null) {
                        throw Util.unexpectedNull("user", "user", reader)
                    }
                    mask = mask and 128.inv()
                }
                //address
                8 -> {
                    // address has no mask bit because it is required; its absence is caught by the
                    // missingProperty check after the loop.
                    localAddress = nullableAddressAdapter.fromJson(reader)
                    if (localAddress ==  null) {
                        throw Util.unexpectedNull("address", "address", reader)
                    }
                }
                //customerChannel
                9 -> {
                    localCustomerChannel = nullableStringAdapter.fromJson(reader)
                    if (localCustomerChannel ==  null) {
                        throw Util.unexpectedNull("customerChannel", "customerChannel", reader)
                    }
                }
                //partnerChannels
                10 -> {
                    localPartnerChannels = nullableListOfPartnerChannelAdapter.fromJson(reader)
                    if (localPartnerChannels ==  null) {
                        throw Util.unexpectedNull("partnerChannels", "partnerChannels", reader)
                    }
                    // partnerChannels is parameter 10, hence 1024 = 1 shl 10; indices 11 to 15
                    // continue with 2048 up to 32768.
                    mask = mask and 1024.inv()
                }
                //incomeTaxStatus
                11 -> {
                    localIncomeTaxStatus = nullableStringAdapter.fromJson(reader)
                    if (localIncomeTaxStatus ==  null) {
                        throw Util.unexpectedNull("incomeTaxStatus", "incomeTaxStatus", reader)
                    }
                    mask = mask and 2048.inv()
                }
                //ntn
                12 -> {
                    localNtn = nullableStringAdapter.fromJson(reader)
                    if (localNtn ==  null) {
                        throw Util.unexpectedNull("ntn", "ntn", reader)
                    }
                    mask = mask and 4096.inv()
                }
                //storeImageId
                13 -> {
                    localStoreImageId = nullableStringAdapter.fromJson(reader)
                    if (localStoreImageId ==  null) {
                        throw Util.unexpectedNull("storeImageId", "storeImageId", reader)
                    }
                    mask = mask and 8192.inv()
                }
                //email
                14 -> {
                    localEmail = nullableStringAdapter.fromJson(reader)
                    if (localEmail ==  null) {
                        throw Util.unexpectedNull("email", "email", reader)
                    }
                    mask = mask and 16384.inv()
                }
                //isProfileVerified
                15 -> {
                    localIsProfileVerified = nullableBooleanAdapter.fromJson(reader)
                    if (localIsProfileVerified ==  null) {
                        throw Util.unexpectedNull("isProfileVerified", "isProfileVerified", reader)
                    }
                    mask = mask and 32768.inv()
                }

            }
        }

        // Consumes the closing brace after all names are read, so the reader ends past this
        // object.
        reader.endObject()
        // Only when every defaulted key was present is the mask -64753. Their bits sum to
        // 16+32+64+128+1024+2048+4096+8192+16384+32768 = 64752, and -1 - 64752 = -64753. Each such
        // value passed its null check, so the casts below cannot fail.
        if (mask == -64753) {
            // Required keys that never appeared are still null here; the first one found, in
            // parameter order, ends the read with missingProperty.
            if (localId == null) throw Util.missingProperty("id", "id", reader)
            if (localName == null) throw Util.missingProperty("name", "name", reader)
            if (localOwnerName == null) throw Util.missingProperty("ownerName", "ownerName", reader)
            if (localPhoneNumber == null) throw Util.missingProperty("phoneNumber", "phoneNumber", reader)
            if (localAddress == null) throw Util.missingProperty("address", "address", reader)
            if (localCustomerChannel == null) throw Util.missingProperty("customerChannel", "customerChannel", reader)
            // Direct call to the primary constructor, with no reflection, since no property needs
            // a default.
            return CustomerInfoDto(
                localId,
                localName,
                localOwnerName,
                localPhoneNumber,
                localStoreType as String,
                localStatus as String,
                localImageId as String,
                localUser as CustomerInfoDto.User,
                localAddress,
                localCustomerChannel,
                localPartnerChannels as List<CustomerInfoDto.PartnerChannel>,
                localIncomeTaxStatus as String,
                localNtn as String,
                localStoreImageId as String,
                localEmail as String,
                localIsProfileVerified as Boolean
            )
        } else {
            // Otherwise the synthetic defaults constructor is used. Its declared parameters are
            // the sixteen property types in order (the list erased to List, the flag as primitive
            // boolean), then the Int mask and the marker type; any mismatch makes the lookup throw
            // NoSuchMethodException. Example: with email and ntn missing, bits 16384 and 4096 stay
            // set, the mask is -64753 + 20480 = -44273, and the constructor supplies defaults for
            // those two.
            val localConstructor = this.cachedConstructor
                ?: CustomerInfoDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    CustomerInfoDto.User::class.java,
                    CustomerInfoDto.Address::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.cachedConstructor = it }

            // The same required checks as the first branch; on this path they run after the
            // lookup, so the constructor is cached even when a required key turns out to be
            // missing.
            if (localId == null) throw Util.missingProperty("id", "id", reader)
            if (localName == null) throw Util.missingProperty("name", "name", reader)
            if (localOwnerName == null) throw Util.missingProperty("ownerName", "ownerName", reader)
            if (localPhoneNumber == null) throw Util.missingProperty("phoneNumber", "phoneNumber", reader)
            if (localAddress == null) throw Util.missingProperty("address", "address", reader)
            if (localCustomerChannel == null) throw Util.missingProperty("customerChannel", "customerChannel", reader)

            // Absent defaulted properties are passed as null (or false for isProfileVerified), and
            // their set bits make the constructor replace them; the trailing null fills the marker
            // parameter. Reflection wraps any exception thrown by the constructor in
            // InvocationTargetException.
            return (localConstructor.newInstance(
                localId,
                localName,
                localOwnerName,
                localPhoneNumber,
                localStoreType,
                localStatus,
                localImageId,
                localUser,
                localAddress,
                localCustomerChannel,
                localPartnerChannels,
                localIncomeTaxStatus,
                localNtn,
                localStoreImageId,
                localEmail,
                localIsProfileVerified,
                mask,
                null
            ) as CustomerInfoDto)
        }
    }

    /**
     * Writes every property in the order of the options list, including values equal to their
     * defaults. A null value is not allowed unless the adapter is wrapped with nullSafe; otherwise
     * the NullPointerException below is thrown.
     */
    override fun toJson(writer: JsonWriter, value_: CustomerInfoDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is written just before its value, and all pairs must sit between beginObject
        // and endObject.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer,  value_.id)

        writer.name("name")
        nullableStringAdapter.toJson(writer,  value_.name)

        writer.name("ownerName")
        nullableStringAdapter.toJson(writer,  value_.ownerName)

        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer,  value_.phoneNumber)

        writer.name("storeType")
        nullableStringAdapter.toJson(writer,  value_.storeType)

        writer.name("status")
        nullableStringAdapter.toJson(writer,  value_.status)

        writer.name("imageId")
        nullableStringAdapter.toJson(writer,  value_.imageId)

        writer.name("user")
        nullableUserAdapter.toJson(writer,  value_.user)

        writer.name("address")
        nullableAddressAdapter.toJson(writer,  value_.address)

        writer.name("customerChannel")
        nullableStringAdapter.toJson(writer,  value_.customerChannel)

        writer.name("partnerChannels")
        nullableListOfPartnerChannelAdapter.toJson(writer,  value_.partnerChannels)

        writer.name("incomeTaxStatus")
        nullableStringAdapter.toJson(writer,  value_.incomeTaxStatus)

        writer.name("ntn")
        nullableStringAdapter.toJson(writer,  value_.ntn)

        writer.name("storeImageId")
        nullableStringAdapter.toJson(writer,  value_.storeImageId)

        writer.name("email")
        nullableStringAdapter.toJson(writer,  value_.email)

        writer.name("isProfileVerified")
        nullableBooleanAdapter.toJson(writer,  value_.isProfileVerified)

        writer.endObject()
    }

    /**
     * Text shown when the adapter itself is printed, for example in logs.
     */
    override fun toString(): String = "GeneratedJsonAdapter(CustomerInfoDto)"
}
