/*
 * Lets Room store a List<Tier> column as text by passing both directions through
 * m8.TierAdapters.tierListAdapter.
 */
package tiers

import androidx.room.TypeConverter
import com.dorbelia.model.Tier
import m8.TierAdapters

/**
 * Room keeps an item's pricing tiers as one JSON string, through the same Moshi adapter as the
 * ObjectBox store.
 */
object TierConverters {
    /**
     * The result is nullable because Moshi's fromJson returns null for the JSON literal null.
     */
    @TypeConverter
    fun fromJson(databaseValue: String): List<Tier>? = TierAdapters.tierListAdapter.fromJson(databaseValue)

    @TypeConverter
    fun toJson(tiers: List<Tier>): String = TierAdapters.tierListAdapter.toJson(tiers)
}
