/*
 * Converts CreateStoreRequestModel to and from JSON by streaming over Moshi's JsonReader and
 * JsonWriter. Child adapters for strings, address, user, partner list and tax info are resolved
 * once from the Moshi instance at construction and reused on every call. Decoding accepts keys in
 * any order into nullable locals, then builds the model, failing when a required key was missing
 * or held null. Encoding writes all eleven keys in a fixed order.
 */
package bazaar.tech.com.signup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class CreateStoreRequestModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateStoreRequestModel>() {
    /**
     * selectName returns the position of the matched name in this list, so this order must agree
     * with the branch numbers in fromJson; for example "partners" is index 8.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "storeType",
            "ownerName",
            "phoneNumber",
            "promoCode",
            "address",
            "user",
            "partners",
            "storeImageId",
            "taxInfo",
        )

    /**
     * One String adapter serves all seven string fields; the "id" argument only names the property
     * in lookup error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val addressAdapter: JsonAdapter<CreateStoreRequestModel.Address> =
        moshi.adapter(CreateStoreRequestModel.Address::class.java, emptySet(), "address")

    private val userAdapter: JsonAdapter<CreateStoreRequestModel.User> =
        moshi.adapter(CreateStoreRequestModel.User::class.java, emptySet(), "user")

    /**
     * Types.newParameterizedType builds List<PartnerChannel> as a runtime type, since a plain
     * class literal cannot carry the element type.
     */
    private val listOfPartnerChannelAdapter: JsonAdapter<List<PartnerChannel>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PartnerChannel::class.java),
            emptySet(),
            "partners",
        )

    /**
     * Its result is never null-checked in fromJson, so an explicit JSON null and an absent taxInfo
     * key both give a null property.
     */
    private val nullableTaxInfoDtoAdapter: JsonAdapter<CreateStoreRequestModel.TaxInfoDto?> =
        moshi.adapter(CreateStoreRequestModel.TaxInfoDto::class.java, emptySet(), "taxInfo")

    override fun fromJson(reader: JsonReader): CreateStoreRequestModel? {
        // Locals start null so that after the loop null means the key never appeared; a repeated
        // key simply overwrites the earlier value.
        var id: String? = null
        var name: String? = null
        var storeType: String? = null
        var ownerName: String? = null
        var phoneNumber: String? = null
        var promoCode: String? = null
        var address: CreateStoreRequestModel.Address? = null
        var user: CreateStoreRequestModel.User? = null
        var partners: List<PartnerChannel>? = null
        var storeImageId: String? = null
        var taxInfo: CreateStoreRequestModel.TaxInfoDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for a required field throws here via unexpectedNull, apart from the
            // missing-key check made after the loop.
            when (reader.selectName(options)) {
                0 ->
                    id =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)

                1 ->
                    name =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)

                2 ->
                    storeType =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("storeType", "storeType", reader)

                3 ->
                    ownerName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("ownerName", "ownerName", reader)

                4 ->
                    phoneNumber =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)

                5 ->
                    promoCode =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("promoCode", "promoCode", reader)

                6 ->
                    address =
                        addressAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("address", "address", reader)

                7 ->
                    user =
                        userAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("user", "user", reader)

                8 ->
                    partners =
                        listOfPartnerChannelAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("partners", "partners", reader)

                9 ->
                    storeImageId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("storeImageId", "storeImageId", reader)

                // No null check, unlike every branch above.
                10 -> taxInfo = nullableTaxInfoDtoAdapter.fromJson(reader)

                -1 -> {
                    // On -1 selectName has not consumed the unknown name, so both name and value
                    // are skipped to keep the reader aligned with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every required field is checked once the object is closed; for example a body lacking
        // "user" throws missingProperty for user even if all other keys parsed.
        return CreateStoreRequestModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            storeType = storeType ?: throw Util.missingProperty("storeType", "storeType", reader),
            ownerName = ownerName ?: throw Util.missingProperty("ownerName", "ownerName", reader),
            phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
            promoCode = promoCode ?: throw Util.missingProperty("promoCode", "promoCode", reader),
            address = address ?: throw Util.missingProperty("address", "address", reader),
            user = user ?: throw Util.missingProperty("user", "user", reader),
            partners = partners ?: throw Util.missingProperty("partners", "partners", reader),
            storeImageId = storeImageId ?: throw Util.missingProperty("storeImageId", "storeImageId", reader),
            taxInfo = taxInfo,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CreateStoreRequestModel?,
    ) {
        // Besides refusing null, this check lets the property reads below treat value_ as
        // non-null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in declaration order; whether a null taxInfo appears as null or is dropped
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("storeType")
        stringAdapter.toJson(writer, value_.storeType)
        writer.name("ownerName")
        stringAdapter.toJson(writer, value_.ownerName)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("promoCode")
        stringAdapter.toJson(writer, value_.promoCode)
        writer.name("address")
        addressAdapter.toJson(writer, value_.address)
        writer.name("user")
        userAdapter.toJson(writer, value_.user)
        writer.name("partners")
        listOfPartnerChannelAdapter.toJson(writer, value_.partners)
        writer.name("storeImageId")
        stringAdapter.toJson(writer, value_.storeImageId)
        writer.name("taxInfo")
        nullableTaxInfoDtoAdapter.toJson(writer, value_.taxInfo)
        writer.endObject()
    }

    /**
     * This label is what Moshi shows when it prints the adapter, such as in error and debug
     * output.
     */
    override fun toString(): String {
        return (
            "GeneratedJsonAdapter(" +
                "CreateStoreRequestModel" +
                ")"
        )
    }
}
