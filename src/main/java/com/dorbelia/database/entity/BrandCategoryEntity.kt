/*
 * ObjectBox entity that pairs a brand with a category, where a dbId of 0 lets ObjectBox assign the
 * id when the object is stored.
 */
package com.dorbelia.database.entity

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class BrandCategoryEntity(
    @Id
    var dbId: Long = 0L,
    val brandCategoryCompositeId: String = "",
    val brandId: String = "",
    val brandName: String = "",
    val categoryId: String = "",
    val categoryName: String = "",
    val brandImageUrl: String = "",
    val categoryImageUrl: String = ""
)
