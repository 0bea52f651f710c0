/*
 * Converts OrderRequestModel.Customer to and from a JSON object with nine fields. The five
 * identity and shipping strings are read without a null check and stay null when absent. address,
 * zoneInfo, partnerChannels and storeType are required: an explicit JSON null fails inside the
 * read loop, and an absent key fails when the Customer is built after the loop. Nested values go
 * through adapters looked up from Moshi for AddressInfo, ZoneInfoModel and a list of
 * PartnerChannel. toJson writes all nine keys in options order.
 */
package bazaar.tech.com.basket.model

import bazaar.tech.com.signup.model.PartnerChannel
import com.dorbelia.database.ZoneInfoModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class OrderRequestModel_CustomerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderRequestModel.Customer>() {
    /**
     * Each name's position is its case number in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "phone",
            "storeName",
            "shippingAddress",
            "shippingAddressId",
            "address",
            "zoneInfo",
            "partnerChannels",
            "storeType",
        )

    /**
     * Shared by id, phone, storeName, shippingAddress and shippingAddressId. Their results go into
     * nullable locals with no check.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    private val addressAdapter: JsonAdapter<OrderRequestModel.AddressInfo> =
        moshi.adapter(
            OrderRequestModel.AddressInfo::class.java,
            emptySet(),
            "address",
        )

    private val zoneInfoAdapter: JsonAdapter<ZoneInfoModel> =
        moshi.adapter(
            ZoneInfoModel::class.java,
            emptySet(),
            "zoneInfo",
        )

    private val partnerChannelsAdapter: JsonAdapter<List<PartnerChannel>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PartnerChannel::class.java,
            ),
            emptySet(),
            "partnerChannels",
        )

    /**
     * A second String adapter, used only for storeType, whose result is checked for null.
     */
    private val storeTypeAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "storeType",
        )

    override fun fromJson(reader: JsonReader): OrderRequestModel.Customer {
        // Every local starts null, so for the five optional strings an absent key gives the same
        // result as an explicit null.
        var id: String? = null
        var phone: String? = null
        var storeName: String? = null
        var shippingAddress: String? = null
        var shippingAddressId: String? = null
        var address: OrderRequestModel.AddressInfo? = null
        var zoneInfo: ZoneInfoModel? = null
        var partnerChannels: List<PartnerChannel>? = null
        var storeType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // -1 marks a name that is not in options, and repeated keys overwrite earlier values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = stringAdapter.fromJson(reader)
                1 -> phone = stringAdapter.fromJson(reader)
                2 -> storeName = stringAdapter.fromJson(reader)
                3 -> shippingAddress = stringAdapter.fromJson(reader)
                4 -> shippingAddressId = stringAdapter.fromJson(reader)
                // An explicit null fails here, naming the key and the reader path.
                5 ->
                    address =
                        addressAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull(
                            "address",
                            "address",
                            reader,
                        )

                6 ->
                    zoneInfo =
                        zoneInfoAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull(
                            "zoneInfo",
                            "zoneInfo",
                            reader,
                        )

                7 ->
                    partnerChannels =
                        partnerChannelsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "partnerChannels",
                            "partnerChannels",
                            reader,
                        )

                8 ->
                    storeType =
                        storeTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "storeType",
                            "storeType",
                            reader,
                        )

                else -> {}
            }
        }
        reader.endObject()
        // The four required values are checked again here because the loop catches only explicit
        // nulls, not absent keys. For example, a body without zoneInfo gets through the loop and
        // fails on this line with a missing-property error.
        return OrderRequestModel.Customer(
            id = id,
            phone = phone,
            storeName = storeName,
            shippingAddress = shippingAddress,
            shippingAddressId = shippingAddressId,
            address = address ?: throw Util.missingProperty("address", "address", reader),
            zoneInfo = zoneInfo ?: throw Util.missingProperty("zoneInfo", "zoneInfo", reader),
            partnerChannels = partnerChannels ?: throw Util.missingProperty("partnerChannels", "partnerChannels", reader),
            storeType = storeType ?: throw Util.missingProperty("storeType", "storeType", reader),
        )
    }

    /**
     * Mirrors fromJson's key order and uses the same adapters.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: OrderRequestModel.Customer?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("storeName")
        stringAdapter.toJson(writer, value_.storeName)
        writer.name("shippingAddress")
        stringAdapter.toJson(writer, value_.shippingAddress)
        writer.name("shippingAddressId")
        stringAdapter.toJson(writer, value_.shippingAddressId)
        writer.name("address")
        addressAdapter.toJson(writer, value_.address)
        writer.name("zoneInfo")
        zoneInfoAdapter.toJson(writer, value_.zoneInfo)
        writer.name("partnerChannels")
        partnerChannelsAdapter.toJson(writer, value_.partnerChannels)
        writer.name("storeType")
        storeTypeAdapter.toJson(writer, value_.storeType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrderRequestModel.Customer)"
}
