/*
 * Defines the order request body as Kotlin data classes that Moshi converts to and from JSON
 * through generated adapters, with each property bound to the key named in its Json annotation.
 * The order holds one Customer, who holds an AddressInfo. It also holds a list of Products, each
 * of which may carry a Discount, and optional basket-level Promos.
 */
package bazaar.tech.com.basket.model

import bazaar.tech.com.signup.model.PartnerChannel
import com.dorbelia.database.ZoneInfoModel
import com.dorbelia.database.entity.RewardType
import com.squareup.moshi.Json as j
import com.squareup.moshi.JsonClass as m_2
import java.io.Serializable

/**
 * When reading JSON, the generated adapter uses the declared defaults for missing keys: no promos,
 * no service charges and an empty payment method. A missing non-null key with no default, such as
 * planId or walletAmount, makes Moshi throw a JsonDataException.
 */
@m_2(generateAdapter = true)
data class OrderRequestModel(
    @j(name = "customer") val customer: Customer,
    @j(name = "items") val items: List<Products>,
    @j(name = "deviceId") val deviceId: String,
    @j(name = "promos") val basketPromos: List<Promos>? = null,
    @j(name = "walletAmount") val walletAmount: Double,
    @j(name = "creditAmount") val creditAmount: Double,
    @j(name = "applyServiceCharges") val applyServiceCharges: Boolean = false,
    @j(name = "planId") val planId: String,
    @j(name = "paymentMethod") val paymentMethod: String = ""
) {
    /**
     * Only the five string fields may be null; address, zoneInfo, partnerChannels and storeType
     * must be present.
     */
    @m_2(generateAdapter = true)
    data class Customer(
        @j(name = "id") val id: String?,
        @j(name = "phone") val phone: String?,
        @j(name = "storeName") val storeName: String?,
        @j(name = "shippingAddress") val shippingAddress: String?,
        @j(name = "shippingAddressId") val shippingAddressId: String?,
        @j(name = "address") val address: AddressInfo,
        @j(name = "zoneInfo") val zoneInfo: ZoneInfoModel,
        @j(name = "partnerChannels") val partnerChannels: List<PartnerChannel>,
        @j(name = "storeType") val storeType: String
    )
    /**
     * Latitude and longitude are nullable, so an address without coordinates still decodes.
     */
    @m_2(generateAdapter = true)
    data class  AddressInfo(
        @j(name = "id") val id: String?,
        @j(name = "address") val address: String?,
        @j(name = "latitude") val latitude: Double?,
        @j(name = "longitude") val longitude: Double?
    )

    /**
     * Implements Serializable so a product can travel through Java serialization. If the JSON has
     * no type key, type becomes "PRODUCT", but both prices are required.
     */
    @m_2(generateAdapter = true)
    data class Products(
        @j(name = "id") val id: String?,
        @j(name = "variantId") val variantId: String?,
        @j(name = "name") val name: String?,
        @j(name = "type") val type: String = "PRODUCT",
        @j(name = "discountedPrice") val discountedPrice: Double,
        @j(name = "actualPrice") val actualPrice: Double,
        @j(name = "quantity") val quantity: Int?,
        @j(name = "discount") val discount: Discount? = null,
        @j(name = "uomSale") val uomSale: String? = null,
        @j(name = "promoId") val promoId: String? = null,
        @j(name = "brandId") val brandId: String?,
        @j(name = "categoryId") val categoryId: String?,
        @j(name = "bundleId") val bundleId: String? = null,
        @j(name = "tier") val tier: TierDto? = null
    ) : Serializable {
        // Plain class: compared by reference, not by value
        @m_2(generateAdapter = true)
        class Discount(
            @j(name = "type") val type: String = "VALUE",
            @j(name = "value") val value: Float = 0f
        ) : Serializable
    }

    /**
     * Every field has a default, so an empty JSON object decodes to a DISCOUNT promo with empty
     * strings and value 0.
     */
    @m_2(generateAdapter = true)
    data class Promos(
        @j(name = "promoId") val promoId: String = "",
        @j(name = "type") val type: String = "",
        @j(name = "value") val value: Float = 0f,
        @j(name = "rewardType") val rewardType: RewardType = RewardType.DISCOUNT,
        @j(name = "categoryId") val categoryId: String = "",
        @j(name = "categoryName") val categoryName: String = ""
    ) : Serializable
}
