/*
 * Produces suggestions for a query string as an f_2 of ProductModel.
 */
package basket.usecase

import Nq.f_2
import app.product.model.ProductModel

interface SuggestionSource {
    fun suggest(query: String): f_2<ProductModel>
}
