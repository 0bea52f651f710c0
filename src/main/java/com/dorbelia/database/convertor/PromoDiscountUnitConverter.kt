/*
 * ObjectBox converter that stores a DiscountType as its Long id and restores it by looking the id
 * up.
 */
package com.dorbelia.database.convertor

import com.dorbelia.database.entity.DiscountType
import io.objectbox.converter.PropertyConverter

class PromoDiscountUnitConverter : PropertyConverter<DiscountType, Long> {
    override fun convertToDatabaseValue(entityProperty: DiscountType): Long {
        return entityProperty.id
    }

    override fun convertToEntityProperty(databaseValue: Long?): DiscountType {
        // A null stored value, or one that matches no entry, yields UNKNOWN.
        return DiscountType.entries.find { databaseValue != null && databaseValue == it.id } ?: DiscountType.UNKNOWN
    }
}
