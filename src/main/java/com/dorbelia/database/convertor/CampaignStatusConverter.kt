/*
 * ObjectBox converter that stores a FulfillmentStatus as its Long id and restores it by looking
 * the id up.
 */
package com.dorbelia.database.convertor

import com.dorbelia.database.entity.FulfillmentStatus
import io.objectbox.converter.PropertyConverter

class CampaignStatusConverter : PropertyConverter<FulfillmentStatus,Long>{
    override fun convertToDatabaseValue(entityProperty: FulfillmentStatus): Long {
       return entityProperty.id
    }

    override fun convertToEntityProperty(databaseValue: Long): FulfillmentStatus {
        // Any stored id without a matching entry reads back as UNKNOWN.
        return FulfillmentStatus.entries.find { it.id == databaseValue } ?: FulfillmentStatus.UNKNOWN
    }
}
