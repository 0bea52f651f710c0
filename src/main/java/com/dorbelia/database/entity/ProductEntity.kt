package com.dorbelia.database.entity

import com.dorbelia.model.Tier
import io.objectbox.annotation.Convert
import com.dorbelia.database.convertor.ObjectBoxTierConverter
import com.dorbelia.database.convertor.ProductSourceConverter
import com.dorbelia.database.convertor.ProductTypeConverter
import io.objectbox.annotation.ConflictStrategy
import io.objectbox.annotation.Unique
import io.objectbox.annotation.Index
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import app.types.WidgetType

/**
 * ObjectBox entity; every property has a default so the generated no-arg constructor works. Prices
 * are kept as strings. productType is stored as its Long id through ProductTypeConverter.
 */
@Entity
data class ProductEntity(
    @Id var dbId: Long = 0,
    var productId: String = "",
    @Unique(onConflict = ConflictStrategy.REPLACE)
    var variantId: String = "",
    var title: String = "",
    var imageUrl: String = "",
    var description: String = "",
    var actualPrice: String = "",
    var discountedPrice: String = "",
    var retailPrice: String = "",
    var vendor: String = "",
    var availableStock: Long = 0,
    var uomSale: String? = "",
    var salesTaxId: String = "",
    var purchaseTaxId: String = "",
    var categoryName: String = "",
    var categoryId: String = "",
    var brandId: String = "",
    var promoId: String? = "",
    var cartonSize: Int? = 0,
    val tierGroupId: String = "",
    @Convert(converter = ObjectBoxTierConverter::class, dbType = String::class)
    val pricingTiers: List<Tier> = emptyList(),
    @Index
    @Convert(converter = ProductTypeConverter::class, dbType = Long::class)
    var productType: ProductType = ProductType.UNKNOWN,
    @Convert(converter = ProductSourceConverter::class, dbType = Long::class)
    var productSource: WidgetType = WidgetType.NORMAL
)
