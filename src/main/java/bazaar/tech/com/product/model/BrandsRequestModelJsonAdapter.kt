/*
 * Converts BrandsRequestModel to and from JSON through Moshi, and all six properties are required.
 * The constructor looks up a child adapter for each property type once, and both directions reuse
 * those adapters. fromJson matches each key against the options table and hands the value to the
 * matching adapter. It rejects an explicit JSON null at once and a missing key only after the
 * whole object is read. toJson writes the six properties in a fixed order, and one string adapter
 * serves customerChannel, categoryId and storeType.
 */
package bazaar.tech.com.product.model

import bazaar.tech.com.base.model.PagingModel
import com.dorbelia.database.ZoneInfoModel
import com.dorbelia.model.PartnerChannelModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BrandsRequestModelJsonAdapter(moshi: Moshi) : JsonAdapter<BrandsRequestModel>() {
    /**
     * The position of each name here is the index that selectName returns, and the when branches 0
     * to 5 rely on it. If the names are reordered, values land in the wrong variables.
     */
    private val options = JsonReader.Options.of(
            "paginationDetails",
            "zoneInfo",
            "partnerChannels",
            "customerChannel",
            "categoryId",
            "storeType")
    private val paginationDetailsAdapter = moshi.adapter<PagingModel>(PagingModel::class.java,
            emptySet(), "paginationDetails")
    private val zoneInfoAdapter = moshi.adapter<ZoneInfoModel>(ZoneInfoModel::class.java, emptySet(),
            "zoneInfo")

    /**
     * The parameterized type keeps the element type, so each list entry is read as a
     * PartnerChannelModel rather than as an untyped map.
     */
    private val partnerChannelsAdapter = moshi.adapter<List<PartnerChannelModel>>(Types.newParameterizedType(List::class.java, PartnerChannelModel::class.java),
    emptySet(), "partnerChannels")

    /**
     * This one adapter is shared by customerChannel, categoryId and storeType. The label passed
     * here does not affect which field it reads.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
            "customerChannel")

    override fun fromJson(reader: JsonReader): BrandsRequestModel {

        // Every local starts as null, so after the loop a null still means that key never appeared
        // in the input.
        var paginationDetails: PagingModel? = null
        var zoneInfo: ZoneInfoModel? = null
        var partnerChannels: List<PartnerChannelModel>? = null
        var customerChannel: String? = null
        var categoryId: String? = null
        var storeType:String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matching name in options, or -1 for any other key.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key and its whole value, nested objects included, are discarded
                    // so the loop can move on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    paginationDetails = paginationDetailsAdapter.fromJson(reader)
                    if (paginationDetails == null) {
                        // An explicit JSON null fails here while the reader still sits at this
                        // field, so the error path names it.
                        throw Util.unexpectedNull("paginationDetails",
                                "paginationDetails", reader)
                    }
                }
                1 -> {
                    zoneInfo = zoneInfoAdapter.fromJson(reader)
                    if (zoneInfo == null) {
                        throw Util.unexpectedNull("zoneInfo", "zoneInfo", reader)
                    }
                }
                2 -> {
                    partnerChannels = partnerChannelsAdapter.fromJson(reader)
                    if (partnerChannels == null) {
                        throw Util.unexpectedNull("partnerChannels", "partnerChannels", reader)
                    }
                }
                3 -> {
                    customerChannel = stringAdapter.fromJson(reader)
                    if (customerChannel == null) {
                        throw Util.unexpectedNull("customerChannel",
                            "customerChannel", reader)
                    }
                }

                4 -> {
                    categoryId = stringAdapter.fromJson(reader)
                    if (categoryId == null) {
                        throw Util.unexpectedNull("categoryId",
                                "categoryId", reader)
                    }
                }

                5 -> {
                    storeType = stringAdapter.fromJson(reader)
                    if (storeType == null) {
                        throw Util.unexpectedNull("storeType",
                                "storeType", reader)
                    }
                }

            }
        }
        // Presence is checked only after the object is closed, so a later duplicate key overwrites
        // an earlier value without error.
        reader.endObject()

        // The checks run in declaration order, so if several keys are missing only the first,
        // paginationDetails here, is reported.
        if (paginationDetails == null) {
            throw Util.missingProperty("paginationDetails",
                    "paginationDetails", reader)
        }
        if (zoneInfo == null) {
            throw Util.missingProperty("zoneInfo", "zoneInfo",
                    reader)
        }
        if (partnerChannels == null) {
            throw Util.missingProperty("partnerChannels",
                    "partnerChannels", reader)
        }
        if (customerChannel == null) {
            throw Util.missingProperty("customerChannel",
                    "customerChannel", reader)
        }
        if (categoryId == null) {
            throw Util.missingProperty("categoryId",
                    "categoryId", reader)
        }
        if (storeType == null) {
            throw Util.missingProperty("storeType",
                    "storeType", reader)
        }

        // By this point every local has passed a null check, and the compiler smart-casts them to
        // non-null types.
        return BrandsRequestModel(paginationDetails, zoneInfo, partnerChannels, customerChannel,categoryId,storeType)
    }

    /**
     * A null model is refused instead of being written as JSON null. A nullSafe() wrapper is the
     * way to accept null.
     */
    override fun toJson(writer: JsonWriter, value: BrandsRequestModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paginationDetails")
        paginationDetailsAdapter.toJson(writer, value.paginationDetails)
        writer.name("zoneInfo")
        zoneInfoAdapter.toJson(writer, value.zoneInfo)
        writer.name("partnerChannels")
        partnerChannelsAdapter.toJson(writer, value.partnerChannels)
        writer.name("customerChannel")
        stringAdapter.toJson(writer, value.customerChannel)

        writer.name("categoryId")
        stringAdapter.toJson(writer, value.categoryId)

        writer.name("storeType")
        stringAdapter.toJson(writer, value.storeType)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(".plus("BrandsRequestModel").plus(")")
    }
}
