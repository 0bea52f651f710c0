/*
 * Converts ProductRequestModel to and from JSON with Moshi, handing each field to an adapter that
 * is fetched from the Moshi instance when this adapter is built. fromJson walks the object once
 * and keeps each value in a local. It also records in a bit mask whether brandIds appeared. It
 * then builds the model either directly or through a default-arguments constructor that is found
 * by reflection and cached across calls. toJson writes all six fields in a fixed order. Five
 * fields are required, and only brandIds may be absent.
 */
package bazaar.tech.com.product.model

import bazaar.tech.com.base.model.PagingModel
import bazaar.tech.com.signup.model.PartnerChannel
import com.dorbelia.database.ZoneInfoModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class ProductRequestModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductRequestModel>() {
    /**
     * The key order fixes the indices that selectName returns, from paginationDetails at 0 to
     * brandIds at 5, and must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("paginationDetails",
            "zoneInfo", "customerChannel", "partnerChannels", "storeType", "brandIds")

    private val paginationDetailsAdapter: JsonAdapter<PagingModel> =
            moshi.adapter(PagingModel::class.java, emptySet(), "paginationDetails")

    private val zoneInfoAdapter: JsonAdapter<ZoneInfoModel> =
            moshi.adapter(ZoneInfoModel::class.java, emptySet(), "zoneInfo")

    /**
     * Shared by customerChannel and storeType, since both are plain strings.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "customerChannel")

    private val partnerChannelsAdapter: JsonAdapter<List<PartnerChannel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PartnerChannel::class.java),
                    emptySet(), "partnerChannels")

    private val brandIdsAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "brandIds")

    @Volatile
    private var constructorCache: Constructor<ProductRequestModel>? = null

    /**
     * 41 is the exact length: 21 characters for the prefix with its parenthesis, 19 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ProductRequestModel").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductRequestModel? {
        // All bits start set, and a set bit marks a parameter that should take its default. Only
        // bit 5 (brandIds, value 32) is ever cleared, so -1 means brandIds was absent and -33
        // means it was read.
        var mask0 = -1
        var paginationDetails: PagingModel? = null
        var zoneInfo: ZoneInfoModel? = null
        var customerChannel: String? = null
        var partnerChannels: List<PartnerChannel>? = null
        var storeType: String? = null
        var brandIds: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the option index of the next key, or -1 for an unknown key, whose
            // value is then skipped. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a field fails here as unexpectedNull, which is a
                    // different error from the missingProperty thrown later for an absent key.
                    paginationDetails = paginationDetailsAdapter.fromJson(reader) ?: throw
                    unexpectedNull("paginationDetails", "paginationDetails", reader)
                }
                1 -> {
                    zoneInfo = zoneInfoAdapter.fromJson(reader) ?: throw
                    unexpectedNull("zoneInfo", "zoneInfo", reader)
                }
                2 -> customerChannel = stringAdapter.fromJson(reader) ?: throw
                        unexpectedNull("customerChannel", "customerChannel", reader)
                3 -> partnerChannels = partnerChannelsAdapter.fromJson(reader) ?: throw
                        unexpectedNull("partnerChannels", "partnerChannels", reader)
                4 -> storeType = stringAdapter.fromJson(reader) ?: throw
                        unexpectedNull("storeType", "storeType", reader)
                5 -> {
                    // A null brandIds is rejected too, so only leaving the key out lets the
                    // default apply. Masking with -33 (~32) clears bit 5 to record that the value
                    // was supplied.
                    brandIds = brandIdsAdapter.fromJson(reader) ?: throw
                            unexpectedNull("brandIds", "brandIds", reader)
                    mask0 = mask0 and -33
                }
            }
        }
        reader.endObject()
        // Example: with all six keys present the mask becomes -1 and -33 = -33, so the primary
        // constructor gets every value. Without brandIds the mask stays -1 and control goes to the
        // else branch.
        return if (mask0 == -33) {
            ProductRequestModel(
                    paginationDetails = paginationDetails ?: throw
                    missingProperty("paginationDetails", "paginationDetails", reader),
                    zoneInfo = zoneInfo ?: throw missingProperty("zoneInfo", "zoneInfo", reader),
                    customerChannel = customerChannel ?: throw
                    missingProperty("customerChannel", "customerChannel", reader),
                    partnerChannels = partnerChannels ?: throw
                    missingProperty("partnerChannels", "partnerChannels", reader),
                    storeType = storeType ?: throw missingProperty("storeType", "storeType", reader),
                    brandIds = brandIds as List<String>
            )
        } else {
            // brandIds was absent: use the default-arguments constructor so its default value applies
            val localConstructor: Constructor<ProductRequestModel> = this.constructorCache
                    ?: ProductRequestModel::class.java.getDeclaredConstructor(PagingModel::class.java,
                            ZoneInfoModel::class.java, String::class.java,
                            List::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it
                    }
            // The synthetic constructor takes the six values, then the mask that tells it which
            // parameters to replace with defaults, then a null marker. brandIds is passed as null
            // and ignored because bit 5 is set, while the five required fields are still checked
            // before the call.
            localConstructor.newInstance(
                    paginationDetails ?: throw
                    missingProperty("paginationDetails", "paginationDetails", reader),
                    zoneInfo ?: throw missingProperty("zoneInfo", "zoneInfo", reader),
                    customerChannel ?: throw
                    missingProperty("customerChannel", "customerChannel", reader),
                    partnerChannels ?: throw
                    missingProperty("partnerChannels", "partnerChannels", reader),
                    storeType ?: throw missingProperty("storeType", "storeType", reader),
                    brandIds,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null model throws, so callers holding nullable values need the nullSafe wrapper named in
     * the message.
     */
    override fun toJson(writer: JsonWriter, value: ProductRequestModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paginationDetails")
        paginationDetailsAdapter.toJson(writer, value.paginationDetails)

        writer.name("zoneInfo")
        zoneInfoAdapter.toJson(writer, value.zoneInfo)

        writer.name("customerChannel")
        stringAdapter.toJson(writer, value.customerChannel)

        writer.name("partnerChannels")
        partnerChannelsAdapter.toJson(writer, value.partnerChannels)

        writer.name("storeType")
        stringAdapter.toJson(writer, value.storeType)

        // brandIds is always written, even when its value came from the default.
        writer.name("brandIds")
        brandIdsAdapter.toJson(writer, value.brandIds)

        writer.endObject()
    }
}
