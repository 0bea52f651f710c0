package com.dorbelia.database.convertor

import com.dorbelia.database.entity.RewardType2
import io.objectbox.converter.PropertyConverter

class DiscountTypeConverter : PropertyConverter<RewardType2, Long>{
    override fun convertToDatabaseValue(entityProperty: RewardType2): Long {
        return entityProperty.id
    }

    override fun convertToEntityProperty(databaseValue: Long?): RewardType2 {
        // A null column or an unmatched id both read back as UNKNOWN.
        return RewardType2.entries.find { databaseValue != null && it.id == databaseValue } ?: RewardType2.UNKNOWN
    }

}
