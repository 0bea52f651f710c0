/*
 * ObjectBox converter that stores a StockMovementType as its Long id and restores it by looking
 * the id up.
 */
package com.dorbelia.database.convertor

import com.dorbelia.database.entity.StockMovementType
import io.objectbox.converter.PropertyConverter

class CampaignTypeConverter : PropertyConverter<StockMovementType,Long> {
    override fun convertToDatabaseValue(entityProperty: StockMovementType): Long {
        return entityProperty.id
    }

    override fun convertToEntityProperty(databaseValue: Long): StockMovementType {
        // A stored id that matches no entry reads back as UNKNOWN instead of failing.
        return StockMovementType.entries.find { it.id == databaseValue } ?: StockMovementType.UNKNOWN
    }
}
