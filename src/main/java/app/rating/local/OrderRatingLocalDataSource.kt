/*
 * Contract for reading the shown order-rating list as a stream and for saving a replacement list.
 */
package app.rating.local

import com.tech.bazaar.shared.rating.orderrating.data.model.LastOrderRatingStatusModel
import kotlinx.coroutines.flow.Flow

interface OrderRatingLocalDataSource {
    fun getOrderRatingShownList(): Flow<List<LastOrderRatingStatusModel>>
    suspend fun saveOrderRatingShown(list: ArrayList<LastOrderRatingStatusModel>)
}
