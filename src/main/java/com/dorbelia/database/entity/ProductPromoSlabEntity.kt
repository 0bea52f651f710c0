/*
 * One quantity-to-discount slab of a promotion, linked to its promo.
 */
package com.dorbelia.database.entity

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

@Entity
data class ProductPromoSlabEntity(
    @Id var dbId: Long = 0,
    val promoId: String = "",
    val quantity: Int = 0,
    val discount: Double = 0.0,
) {
    /**
     * Its target decides which promo's promoSlabs list includes this slab.
     */
    lateinit var promoEntity: ToOne<ProductPromoEntity>
}
