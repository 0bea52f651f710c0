/*
 * Decodes a promotion response into four optional groups, keyed VOLUMETRIC, BASKET, DYNAMIC and
 * USER_LEVEL, each holding a list of nested serializable records. The volumetric, dynamic and
 * user-level groups share PromoDetailResponseDto, whose accessors read straight through to its
 * payload. Basket entries use BasketDiscount, which flattens its first slab and its first included
 * brand and category into plain properties. The *PromoList getters give callers lists that are
 * never null.
 */
package com.tech.bazaar.shared.catalog.product.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import pricing.DiscountType
import pricing.RewardType

@Serializable
data class PromoResponseModel(
    @SerialName("VOLUMETRIC")
    val volumetric: List<PromoDetailResponseDto>? = null,
    @SerialName("BASKET")
    val basket: List<BasketDiscount>? = null,
    @SerialName("DYNAMIC")
    val dynamic: List<PromoDetailResponseDto>? = null,
    @SerialName("USER_LEVEL")
    val userLevel: List<PromoDetailResponseDto>? = null,

    ) {

    /**
     * A group that is absent from the JSON takes its default of null, and this getter turns that
     * into an empty list. The three getters below work the same way.
     */
    val volumetricPromoList: List<PromoDetailResponseDto>
        get() = volumetric ?: emptyList()

    val basketPromoList: List<BasketDiscount>
        get() = basket ?: emptyList()

    val dynamicPromoList: List<PromoDetailResponseDto>
        get() = dynamic ?: emptyList()

    val userLevelPromoList: List<PromoDetailResponseDto>
        get() = userLevel ?: emptyList()

    @Serializable
    data class PromoPayloadDto(
        var sku: String,
        var type: String,
        var variantId: String,
        var productId: String,
    )

    @Serializable
    data class IncludedCategories(
        @SerialName("name")
        var name: String,
        @SerialName("categoryId")
        var categoryId: String,
    )

    @Serializable
    data class IncludedBrands(
        @SerialName("brandName")
        var brandName: String,
        @SerialName("brandId")
        var brandId: String,
    )

    /**
     * variantId and both included lists accept JSON null. BasketDiscount turns a null brand or
     * category list into empty strings.
     */
    @Serializable
    data class BasketDiscountPayload(
        @SerialName("type")
        var type: String,
        @SerialName("variantId")
        var variantId: String?,
        @SerialName("includedCategories")
        var includedCategories: List<IncludedCategories>?,
        @SerialName("includedBrands")
        var includedBrands: List<IncludedBrands>?,
    )

    /**
     * When promoId or promoCode is missing, it decodes as an empty string. payload and
     * discountSlab have no defaults, so decoding fails if either key is missing.
     */
    @Serializable
    data class PromoDetailResponseDto(
        var promoId: String = "",
        var promoCode: String = "",
        @SerialName("payload")
        var promoPayloadDto: PromoPayloadDto,
        @SerialName("discountSlab")
        var promoSlabDto: List<PromoSlabDto>,
    ) {

        val sku: String
            get() = promoPayloadDto.sku

        val type: String
            get() = promoPayloadDto.type

        val variantId: String
            get() = promoPayloadDto.variantId

        val productId: String
            get() = promoPayloadDto.productId
    }

    /**
     * When the rewardType key is missing, it decodes as RewardType.DISCOUNT.
     */
    @Serializable
    data class BasketDiscount(
        var promoId: String = "",
        var promoCode: String = "",
        @SerialName("payload")
        var basketDiscountPayload: BasketDiscountPayload,
        @SerialName("discountSlab")
        var discountSlab: List<BasketDiscountSlab>,
        @SerialName("rewardType")
        val rewardType: RewardType = RewardType.DISCOUNT,
    ) {

        val type: String
            get() = basketDiscountPayload.type
        val amount: Double
            get() = discountSlab.first().amount.toDouble()
        val discount: Double
            get() = discountSlab.first().discount.toDouble()
        val discountUnit: DiscountType
            get() = discountSlab.first().discountUnit
        val discountCap: Double
            get() = discountSlab.first().discountCap

        /**
         * A null includedBrands gives an empty string. Otherwise only the first brand is read, and
         * an empty list makes first() throw. The category getters below follow the same rule.
         */
        val brandId: String
            get() = if (basketDiscountPayload.includedBrands == null) ""
            else basketDiscountPayload.includedBrands!!.first().brandId

        val brandName: String
            get() = if (basketDiscountPayload.includedBrands == null) ""
            else basketDiscountPayload.includedBrands!!.first().brandName

        val categoryId: String
            get() = if (basketDiscountPayload.includedCategories == null) ""
            else basketDiscountPayload.includedCategories!!.first().categoryId

        val categoryName: String
            get() = if (basketDiscountPayload.includedCategories == null) ""
            else basketDiscountPayload.includedCategories!!.first().name

    }

    /**
     * When amount is missing, it defaults to "0.0", so BasketDiscount.amount returns 0.0.
     */
    @Serializable
    data class BasketDiscountSlab(
        @SerialName("amount")
        var amount: String = "0.0",
        @SerialName("discount")
        var discount: String,
        @SerialName("discountUnit")
        var discountUnit: DiscountType,
        @SerialName("discountCap")
        var discountCap: Double,
    )

    /**
     * A tier with the quantity and discount kept as strings, as sent, while the cap is decoded as
     * a Double.
     */
    @Serializable
    data class PromoSlabDto(
        var quantity: String,
        var discount: String,
        @SerialName("discountUnit")
        var discountUnit: DiscountType,
        @SerialName("discountCap")
        var discountCap: Double,
    )
}
