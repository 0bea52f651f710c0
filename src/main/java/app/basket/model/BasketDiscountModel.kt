/*
 * A basket promotion's discount, turned into a whole-number amount off a given price.
 */
package app.basket.model

import kotlin.math.min
import pricing.DiscountType

data class BasketDiscountModel(
    val dbId: Long,
    val promoId: String,
    val promoCode: String,
    val categoryId: String,
    val categoryName: String,
    val brandId: String?,
    val brandName: String?,
    val amount: Double,
    val discount: Double,
    val rewardType: Long,
    val type: String,
    val discountUnit: Long,
    val discountCap:Double
){
    fun calculateDiscount(price: Double) : Int{
        // Percentage unit: a discount of 10 on a price of 450 gives 45.0, which is capped at
        // discountCap and then truncated. Any other unit returns the flat discount, truncated.
        return if (discountUnit == DiscountType.PERCENTAGE.id) min(discount.times(price).div(100), discountCap).toInt() else discount.toInt()
    }
}
