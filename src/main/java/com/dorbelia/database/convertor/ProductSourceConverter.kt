/*
 * Converts a WidgetType to and from its Long value for ObjectBox; a null type is stored as 0.
 */
package com.dorbelia.database.convertor

import io.objectbox.converter.PropertyConverter
import app.types.WidgetType

class ProductSourceConverter : PropertyConverter<WidgetType, Long> {
    override fun convertToDatabaseValue(entityProperty: WidgetType?): Long {
        return entityProperty?.value ?: 0L
    }

    override fun convertToEntityProperty(databaseValue: Long?): WidgetType {
        // A null value reads as 0, and a value that matches no entry becomes NORMAL.
        return WidgetType.entries.find { it.value == (databaseValue ?: 0L) } ?: WidgetType.NORMAL
    }
}
