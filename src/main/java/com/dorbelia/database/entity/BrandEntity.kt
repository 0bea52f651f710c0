/*
 * ObjectBox entity for a brand, where a dbId of 0 lets ObjectBox assign the id on first put.
 */
package com.dorbelia.database.entity

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class BrandEntity(
    @Id
    var dbId: Long = 0L,
    var brandId: String = "",
    var brandName: String = "",
    var imageUrl: String = "",
    var isPromoApplied: Boolean = false
)
