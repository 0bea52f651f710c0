/*
 * Holds one promo discount for a category and an optional brand, whose id and name may be null,
 * with amount, cap and unit fields.
 */
package app.model

data class BasketDiscount(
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
    val discountCap: Double,
)
