/*
 * Searches for a product source against an untyped criteria list, returning f_2 of unknown type.
 */
package basket.usecase

import Nq.f_2
import app.analytics6.ProductSource

interface SearchFetcher {
    fun search(source: ProductSource, criteria: List<*>): f_2<*>
}
