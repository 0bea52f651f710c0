/*
 * Converts a TaskStatus to its Long id for ObjectBox, and converts the id back.
 */
package com.dorbelia.database.convertor

import com.dorbelia.database.entity.TaskStatus
import io.objectbox.converter.PropertyConverter

class MileStoneStatusConverter : PropertyConverter<TaskStatus, Long>{
    override fun convertToDatabaseValue(entityProperty: TaskStatus): Long {
        return entityProperty.id
    }

    override fun convertToEntityProperty(databaseValue: Long): TaskStatus {
        // Ids that match no TaskStatus entry become UNKNOWN instead of throwing.
        return TaskStatus.entries.find { it.id == databaseValue } ?: TaskStatus.UNKNOWN
    }
}
