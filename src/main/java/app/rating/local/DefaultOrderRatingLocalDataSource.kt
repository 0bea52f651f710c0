/*
 * Keeps the list of shown order-rating statuses as one JSON string under a single preferences key.
 * Reads turn each stored value into a decoded list. Saves replace the whole list.
 */
package app.rating.local

import com.tech.bazaar.shared.rating.orderrating.data.model.LastOrderRatingStatusModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import local.encryption.PreferencesAdapter

class DefaultOrderRatingLocalDataSource(
    private val storage: PreferencesAdapter,
    private val json: Json,
) : OrderRatingLocalDataSource {

    private val serializer = LastOrderRatingStatusModel.serializer()
    private val descriptor = ListSerializer(serializer)
    override fun getOrderRatingShownList(): Flow<List<LastOrderRatingStatusModel>> {
        // A missing value gives an empty list. mapLatest drops an unfinished decode when a newer
        // value arrives. Malformed JSON throws from the flow rather than giving an empty list.
        return storage.getData("orderRatingShown").mapLatest { key ->
            key?.let { json.decodeFromString(descriptor, it) } ?: emptyList()
        }
    }

    override suspend fun saveOrderRatingShown(list: ArrayList<LastOrderRatingStatusModel>) {
        storage.setData("orderRatingShown", json.encodeToString(descriptor, list))
    }
}
