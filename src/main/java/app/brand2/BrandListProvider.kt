/*
 * Defines a brand source that is called like a function and returns a flow of brand lists.
 */
package app.brand2

import kotlinx.coroutines.flow.Flow
import app.brand.model.BrandModel

interface BrandListProvider {
    operator fun invoke(): Flow<List<BrandModel>>
}
