/*
 * Builds one Moshi adapter for List<Tier> from a parameterized type. A raw List class would lose
 * the element type needed to decode each Tier.
 */
package m8

import com.dorbelia.model.Tier
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter for the pricing tiers that ObjectBoxTierConverter stores as one JSON string.
 */
object TierAdapters {
    val tierListAdapter: JsonAdapter<List<Tier>> =
        Moshi.Builder().build().adapter(Types.newParameterizedType(List::class.java, Tier::class.java))
}
