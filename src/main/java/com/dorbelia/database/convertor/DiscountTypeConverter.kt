/*
 * ObjectBox converter that saves a RewardType as its Long id and reads it back by id.
 */
package com.dorbelia.database.convertor

import com.dorbelia.database.entity.RewardType
import io.objectbox.converter.PropertyConverter

class DiscountTypeConverter : PropertyConverter<RewardType, Long>{
    override fun convertToDatabaseValue(entityProperty: RewardType): Long {
        return entityProperty.id
    }

    override fun convertToEntityProperty(databaseValue: Long?): RewardType {
        // A null or unmatched stored value yields UNKNOWN.
        return RewardType.entries.find { databaseValue != null && it.id == databaseValue } ?: RewardType.UNKNOWN
    }

}
