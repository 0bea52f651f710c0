/*
 * Declares suspending gateway calls for order ratings: checking a delivered order's rating status
 * by id, fetching ratings, and saving one.
 */
package app.rating.remote

class DefaultRatingGateway {

    suspend fun checkLastDeliveredOrderRatingStatus(id: String): Any {
        TODO("Not yet implemented")
    }

    suspend fun getOrderRating(ratings: List<Any>): Any {
        TODO("Not yet implemented")
    }

    suspend fun saveRating(rating: OrderRatingModel): Any {
        TODO("Not yet implemented")
    }
}
