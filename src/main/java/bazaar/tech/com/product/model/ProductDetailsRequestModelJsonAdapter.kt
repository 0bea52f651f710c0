/*
 * Reads and writes ProductDetailsRequestModel as a JSON object through Moshi, with each field
 * handled by an adapter obtained once from the Moshi instance. fromJson keeps each value in a
 * nullable local and uses a bit mask to track whether searchByVariantId appeared. Once the object
 * closes, it checks that the six required fields were seen. If the flag was read, it calls the
 * primary constructor; otherwise it calls, through reflection, the constructor that also takes the
 * mask and fills in the default. toJson writes all seven fields in a fixed order.
 */
package bazaar.tech.com.product.model

import bazaar.tech.com.signup.model.PartnerChannel
import com.dorbelia.database.ZoneInfoModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import productview.ProductView

class ProductDetailsRequestModelJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDetailsRequestModel>() {
    /**
     * Positions here match the when branches in fromJson: ids is 0 and searchByVariantId is 6, and
     * an unknown key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ids",
        "zoneInfo",
        "customerChannel",
        "partnerChannels",
        "productView",
        "storeType",
        "searchByVariantId"
    )
    /**
     * Types.newParameterizedType builds the List<String> type so Moshi can supply a list adapter
     * for String elements.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "ids")
    private val zoneInfoModelAdapter: JsonAdapter<ZoneInfoModel> =
        moshi.adapter(ZoneInfoModel::class.java, emptySet(), "zoneInfo")
    /**
     * This one string adapter serves both customerChannel and storeType.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "customerChannel")
    private val listOfPartnerChannelAdapter: JsonAdapter<List<PartnerChannel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PartnerChannel::class.java), emptySet(), "partnerChannels")
    private val productViewAdapter: JsonAdapter<ProductView> =
        moshi.adapter(ProductView::class.java, emptySet(), "productView")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "searchByVariantId")

    @Volatile
    private var constructorRef: Constructor<ProductDetailsRequestModel>? = null

    override fun fromJson(reader: JsonReader): ProductDetailsRequestModel {
        reader.beginObject()
        // All bits start set, which means every parameter would take its default; reading
        // searchByVariantId clears bit 6.
        var mask = -1
        var ids: List<String>? = null
        var zoneInfo: ZoneInfoModel? = null
        var customerChannel: String? = null
        var partnerChannels: List<PartnerChannel>? = null
        var productView: ProductView? = null
        var storeType: String? = null
        // Starts as false rather than null, so it is non-null when passed to either constructor,
        // even if the key is absent.
        var searchByVariantId: Boolean? = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    ids = listOfStringAdapter.fromJson(reader)
                    // A key that is present with a JSON null fails here, which is a different
                    // error from the missing-key error raised after the loop; a repeated key keeps
                    // its last value.
                    if (ids == null) {
                        throw Util.unexpectedNull("ids", "ids", reader)
                    }
                }

                1 -> {
                    zoneInfo = zoneInfoModelAdapter.fromJson(reader)
                    if (zoneInfo == null) {
                        throw Util.unexpectedNull("zoneInfo", "zoneInfo", reader)
                    }
                }

                2 -> {
                    customerChannel = stringAdapter.fromJson(reader)
                    if (customerChannel == null) {
                        throw Util.unexpectedNull(
                            "customerChannel",
                            "customerChannel", reader
                        )
                    }
                }

                3 -> {
                    partnerChannels = listOfPartnerChannelAdapter.fromJson(reader)
                    if (partnerChannels == null) {
                        throw Util.unexpectedNull(
                            "partnerChannels",
                            "partnerChannels", reader
                        )
                    }
                }

                4 -> {
                    productView = productViewAdapter.fromJson(reader)
                    if (productView == null) {
                        throw Util.unexpectedNull("productView", "productView", reader)
                    }
                }

                5 -> {
                    storeType = stringAdapter.fromJson(reader)
                    if (storeType == null) {
                        throw Util.unexpectedNull("storeType", "storeType", reader)
                    }
                }

                6 -> {
                    searchByVariantId = booleanAdapter.fromJson(reader)
                    if (searchByVariantId == null) {
                        throw Util.unexpectedNull(
                            "searchByVariantId",
                            "searchByVariantId", reader
                        )
                    }
                    // Clears bit 6 (value 64): -1 and 64.inv() gives -65, which marks that
                    // searchByVariantId was supplied and needs no default.
                    mask = mask and 64.inv()
                }
            }
        }
        // Key order in the input does not matter, since every presence check waits until the
        // object is closed.
        reader.endObject()
        // The only defaulted parameter was present, so the primary constructor is enough.
        if (mask == -65) {
            if (ids == null) {
                throw Util.missingProperty("ids", "ids", reader)
            }
            if (zoneInfo == null) {
                throw Util.missingProperty("zoneInfo", "zoneInfo", reader)
            }
            if (customerChannel == null) {
                throw Util.missingProperty("customerChannel", "customerChannel", reader)
            }
            if (partnerChannels == null) {
                throw Util.missingProperty("partnerChannels", "partnerChannels", reader)
            }
            if (productView == null) {
                throw Util.missingProperty("productView", "productView", reader)
            }
            if (storeType == null) {
                throw Util.missingProperty("storeType", "storeType", reader)
            }
            // The Boolean? local is cast for the call; it cannot be null here, because it starts
            // as false and a JSON null was already rejected.
            return ProductDetailsRequestModel(
                ids,
                zoneInfo,
                customerChannel,
                partnerChannels,
                productView,
                storeType,
                searchByVariantId as Boolean
            )
        }
        // Synthetic constructor that applies defaults for the parameters flagged in the mask.
        val localConstructor: Constructor<ProductDetailsRequestModel> = constructorRef ?: ProductDetailsRequestModel::class.java.getDeclaredConstructor(
            List::class.java,
            ZoneInfoModel::class.java,
            String::class.java,
            List::class.java,
            ProductView::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // The required checks repeat on this path because it runs whenever searchByVariantId was
        // absent; for example, input with no ids key throws here before any reflective call.
        if (ids == null) {
            throw Util.missingProperty("ids", "ids", reader)
        }
        if (zoneInfo == null) {
            throw Util.missingProperty("zoneInfo", "zoneInfo", reader)
        }
        if (customerChannel == null) {
            throw Util.missingProperty("customerChannel", "customerChannel", reader)
        }
        if (partnerChannels == null) {
            throw Util.missingProperty("partnerChannels", "partnerChannels", reader)
        }
        if (productView == null) {
            throw Util.missingProperty("productView", "productView", reader)
        }
        if (storeType == null) {
            throw Util.missingProperty("storeType", "storeType", reader)
        }

        // The trailing mask tells the constructor which parameters to default. With the mask still
        // -1, only searchByVariantId has a default, so it becomes false, and the final null fills
        // the marker parameter.
        return localConstructor.newInstance(
            ids,
            zoneInfo,
            customerChannel,
            partnerChannels,
            productView,
            storeType,
            searchByVariantId,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductDetailsRequestModel?) {
        // Throws instead of writing JSON null; wrap the adapter with nullSafe() for nullable
        // values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ids")
        listOfStringAdapter.toJson(writer, value.ids)
        writer.name("zoneInfo")
        zoneInfoModelAdapter.toJson(writer, value.zoneInfo)
        writer.name("customerChannel")
        stringAdapter.toJson(writer, value.customerChannel)
        writer.name("partnerChannels")
        listOfPartnerChannelAdapter.toJson(writer, value.partnerChannels)
        writer.name("productView")
        productViewAdapter.toJson(writer, value.productView)
        writer.name("storeType")
        stringAdapter.toJson(writer, value.storeType)
        writer.name("searchByVariantId")
        // searchByVariantId is always written, even when it holds the default false, so the output
        // always carries an explicit key.
        booleanAdapter.toJson(writer, value.searchByVariantId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProductDetailsRequestModel)"
    }
}
