/*
 * ObjectBox converter that stores a ProductType as its Long id and restores it by looking the id
 * up.
 */
package com.dorbelia.database.convertor

import com.dorbelia.database.entity.ProductType
import io.objectbox.converter.PropertyConverter

class ProductTypeConverter : PropertyConverter<ProductType, Long> {
    override fun convertToDatabaseValue(entityProperty: ProductType): Long {
        return entityProperty.id
    }

    override fun convertToEntityProperty(databaseValue: Long): ProductType {
        // An unmatched stored id becomes UNKNOWN.
        return ProductType.entries.find { it.id == databaseValue }?: ProductType.UNKNOWN
    }
}
