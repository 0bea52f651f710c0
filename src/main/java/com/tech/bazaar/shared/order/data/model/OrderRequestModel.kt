/*
 * Defines the serializable order request: a customer with address and zone, the line items with
 * optional discount and tier, optional basket promos, and the payment split across wallet, credit
 * and card amounts. Property names are the field names, except basketPromos, which is written as
 * "promos", and instrumentId, which is written as "cardInstrumentId".
 */
package com.tech.bazaar.shared.order.data.model

import com.tech.bazaar.shared.address.domain.model.ZoneInfoModel
import pricing.RewardType
import com.tech.bazaar.shared.common.domain.model.PartnerChannel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderRequestModel(
    val customer: Customer,
    val items: List<Products>,
    val deviceId: String,
    @SerialName("promos")
    val basketPromos: List<Promos>? = null,

    val walletAmount: Double,
    val creditAmount: Double,
    val applyServiceCharges: Boolean = false, // TRUE/FALSE TO APPLY SERVICE CHARGED ON ORDER
    val planId: String,
    val paymentMethod: String = "",
    val cardAmount: Double,
    @SerialName("cardInstrumentId") val instrumentId: String,
) {
    @Serializable
    data class AddressInfo(
        val id: String?,
        val address: String?,
        val latitude: Double?,
        val longitude: Double?,
    )

    @Serializable
    data class Customer(
        val id: String?,
        val phone: String?,
        val storeName: String?,
        val shippingAddress: String?,
        val shippingAddressId: String?,
        val address: AddressInfo,
        val zoneInfo: ZoneInfoModel,
        val partnerChannels: List<PartnerChannel>,
        val storeType: String,
    )

    /**
     * Every property is a var, so a line item can be changed after it is built; type falls back to
     * "PRODUCT" when not given.
     */
    @Serializable
    data class Products(
        var id: String?, // PRODUCT ID
        var variantId: String?,
        var name: String?,
        var type: String = "PRODUCT",
        var discountedPrice: Double,
        var actualPrice: Double,
        var quantity: Int?,
        var discount: Discount? = null,
        var uomSale: String? = null,
        var promoId: String? = null,
        var brandId: String?,
        var categoryId: String?,
        var bundleId: String? = null,
        var tier: TierDto? = null
    ) {
        /**
         * Discount is a plain class, not a data class, so two equal discounts still compare
         * unequal.
         */
        @Serializable
        class Discount(
            var type: String = "VALUE",
            var value: Float = 0f
        )
    }

    /**
     * Each promo field has a default, so a promo can be built from only some of its fields.
     */
    @Serializable
    data class Promos(
        var promoId: String = "",
        var type: String = "",
        var value: Float = 0f,
        var rewardType: RewardType = RewardType.DISCOUNT,
        val categoryId: String = "",
        val categoryName: String = ""
    )
}
