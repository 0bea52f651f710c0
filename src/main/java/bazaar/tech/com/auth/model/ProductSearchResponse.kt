/*
 * Models a product search reply: a list of products plus a pagination object that holds the next
 * link.
 */
package bazaar.tech.com.auth.model

import bazaar.tech.com.productsearch.model.ProductSearchModel
import com.squareup.moshi.Json

data class ProductSearchResponse(
    @Json(name = "products") val products: List<ProductSearchModel>,
    @Json(name = "pagination") val pagination: Pagination
) {
    data class Pagination(
        @Json(name = "nextLink") val nextLink: String
    )
}
