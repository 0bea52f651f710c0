package app.product2

/**
 * Fetches product responses for given ids, reporting failure through Result.
 */
interface ProductsByIdsFetcher {
    suspend fun fetchProductsByIds(productIds: ArrayList<String>): Result<List<ProductResponse>>
}
