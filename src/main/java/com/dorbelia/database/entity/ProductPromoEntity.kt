/*
 * ObjectBox promotion entity; a put whose promoId already exists replaces the stored promo.
 */
package com.dorbelia.database.entity

import io.objectbox.annotation.Backlink
import io.objectbox.annotation.ConflictStrategy
import io.objectbox.annotation.Unique
import io.objectbox.annotation.Index
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class ProductPromoEntity(
    @Id var dbId: Long = 0,
    @Unique(onConflict = ConflictStrategy.REPLACE)
    val promoId: String = "",
    val promoCode: String = "",
    val sku: String = "",
    @Index
    val type: String = "",
    val variantId: String = "",
    val productId: String = "",
){
    /**
     * ObjectBox fills this with every slab whose promoEntity relation points at this promo.
     */
    @Backlink(to = "promoEntity")
    lateinit var promoSlabs: List<ProductPromoSlabEntity>
}
