/*
 * Moshi adapter that converts CreateStoreRequestForConsumerModel to and from JSON one field at a
 * time. The constructor gets one delegate adapter per property type from the Moshi instance.
 * fromJson matches each key against a fixed options table and keeps values in nullable locals. It
 * then builds the model and fails if any required key is missing or null. toJson writes all nine
 * keys in declaration order and passes taxInfo to its adapter even when it is null.
 */
package bazaar.tech.com.signup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreateStoreRequestForConsumerModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateStoreRequestForConsumerModel>() {
    /**
     * Key table for selectName: a key's position here is the index its branch in fromJson's when
     * matches, so reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "storeType",
        "ownerName",
        "phoneNumber",
        "promoCode",
        "address",
        "partners",
        "storeImageId",
        "taxInfo",
    )

    /**
     * One String adapter is shared by the six String keys: name, storeType, ownerName,
     * phoneNumber, promoCode and storeImageId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name",
    )

    private val addressAdapter:
        JsonAdapter<CreateStoreRequestForConsumerModel.Address> =
        moshi.adapter(
            CreateStoreRequestForConsumerModel.Address::class.java,
            emptySet(),
            "address",
        )

    /**
     * Types.newParameterizedType builds List<PartnerChannel> at runtime, because a plain Class
     * object cannot carry the list's element type.
     */
    private val partnersAdapter: JsonAdapter<List<PartnerChannel>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PartnerChannel::class.java,
            ),
            emptySet(),
            "partners",
        )

    /**
     * Typed as nullable because taxInfo is the only property the model allows to be null.
     */
    private val taxInfoAdapter:
        JsonAdapter<CreateStoreRequestForConsumerModel.TaxInfoDto?> =
        moshi.adapter(
            CreateStoreRequestForConsumerModel.TaxInfoDto::class.java,
            emptySet(),
            "taxInfo",
        )

    /**
     * Keys may arrive in any order, so each value waits in a nullable local and the required-field
     * checks run only after the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): CreateStoreRequestForConsumerModel {
        reader.beginObject()
        var name: String? = null
        var storeType: String? = null
        var ownerName: String? = null
        var phoneNumber: String? = null
        var promoCode: String? = null
        var address: CreateStoreRequestForConsumerModel.Address? = null
        var partners: List<PartnerChannel>? = null
        var storeImageId: String? = null
        var taxInfo: CreateStoreRequestForConsumerModel.TaxInfoDto? = null
        // A repeated key overwrites the earlier value, because each branch simply reassigns its
        // local.
        while (reader.hasNext()) {
            // selectName returns the options index of a known key, or -1 for any other key.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key throws unexpectedNull at once, before
                // the rest of the object is read.
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> storeType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("storeType", "storeType", reader)
                2 -> ownerName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ownerName", "ownerName", reader)
                3 -> phoneNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
                4 -> promoCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("promoCode", "promoCode", reader)
                5 -> address = addressAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("address", "address", reader)
                6 -> partners = partnersAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("partners", "partners", reader)
                7 -> storeImageId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("storeImageId", "storeImageId", reader)
                // No null check here: a JSON null taxInfo is stored as null and passes through to
                // the model.
                8 -> taxInfo = taxInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before the model is built, which leaves the reader
        // positioned after this object.
        reader.endObject()
        // Any required key that never appeared is still null here and raises missingProperty; an
        // absent taxInfo key simply yields null.
        return CreateStoreRequestForConsumerModel(
            name = name
                ?: throw Util.missingProperty("name", "name", reader),
            storeType = storeType
                ?: throw Util.missingProperty("storeType", "storeType", reader),
            ownerName = ownerName
                ?: throw Util.missingProperty("ownerName", "ownerName", reader),
            phoneNumber = phoneNumber
                ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
            promoCode = promoCode
                ?: throw Util.missingProperty("promoCode", "promoCode", reader),
            address = address
                ?: throw Util.missingProperty("address", "address", reader),
            partners = partners
                ?: throw Util.missingProperty("partners", "partners", reader),
            storeImageId = storeImageId
                ?: throw Util.missingProperty("storeImageId", "storeImageId", reader),
            taxInfo = taxInfo,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateStoreRequestForConsumerModel?) {
        // A null top-level value is rejected; callers that need null output must wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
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
        writer.name("partners")
        partnersAdapter.toJson(writer, value_.partners)
        writer.name("storeImageId")
        stringAdapter.toJson(writer, value_.storeImageId)
        // The taxInfo key is always written, even when its value is null.
        writer.name("taxInfo")
        taxInfoAdapter.toJson(writer, value_.taxInfo)
        writer.endObject()
    }

    /**
     * The builder capacity 56 equals the length of the literal: 21 characters for the prefix and
     * opening parenthesis, 34 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(56) { append("GeneratedJsonAdapter(CreateStoreRequestForConsumerModel)") }
}
