/*
 * ObjectBox record of a discount or reward applied to a basket, tied to a promo, a category and an
 * optional brand. Both enum fields are stored as Long through converters, and every parameter has
 * a default, so a no-argument constructor exists.
 */
package com.dorbelia.database.entity

import com.dorbelia.database.convertor.DiscountTypeConverter
import com.dorbelia.database.convertor.PromoDiscountUnitConverter
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class BasketDiscountEntity(
    @Id(assignable = true) var dbId: Long = 0,
    val promoId: String = "",
    val promoCode: String = "",
    val categoryId: String = "",
    val categoryName: String = "",
    val brandId: String? = "",
    val brandName: String? = "",
    val amount: Double = 0.0,
    val discount: Double = 0.0,
    @Convert(converter = DiscountTypeConverter::class, dbType = Long::class)
    val rewardType: RewardType = RewardType.DISCOUNT,
    val type: String = "",
    @Convert(converter = PromoDiscountUnitConverter::class, dbType = Long::class)
    val discountUnit: DiscountType = DiscountType.UNKNOWN,

    val discountCap:Double=0.toDouble(),


)
{

    /**
     * Not a constructor property, so the data-class equals, hashCode and copy ignore it, and the
     * transient marker keeps it out of storage.
     */
    @Transient
    private var image: String = ""
}
