package brand.gateway

import network.connectivity.ApiResult

/**
 * Defines a contract for retrieving brand information.
 */
public interface BrandGateway {

    /**
     * Fetches a list of top brands based on the provided city ID and customer channel.
     *
     * @param cityId The unique identifier for the city.
     * @param customerChannel The channel or category of customers.
     * @return An [ApiResult] containing the list of brand names on success,
     *         or a failure on error.
     */
    public suspend fun fetchTopBrands(
        cityId: String,
        customerChannel: String
    ): ApiResult<List<String>>
}
