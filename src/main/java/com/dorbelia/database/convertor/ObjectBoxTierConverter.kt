/*
 * Stores a Tier list in ObjectBox as one JSON string, written and read through
 * TierAdapters.tierListAdapter.
 */
package com.dorbelia.database.convertor

import com.dorbelia.model.Tier
import io.objectbox.converter.PropertyConverter
import m8.TierAdapters

internal class ObjectBoxTierConverter : PropertyConverter<List<Tier>, String> {

    override fun convertToDatabaseValue(entityProperty: List<Tier>): String {
        return TierAdapters.tierListAdapter.toJson(entityProperty)
    }

    override fun convertToEntityProperty(databaseValue: String): List<Tier> {
        return TierAdapters.tierListAdapter
            .fromJson(databaseValue) ?: emptyList()
    }
}
