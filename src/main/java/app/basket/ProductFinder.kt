package app.basket

import kotlinx.coroutines.flow.Flow

fun interface ProductFinder {
    /**
     * The basket quantity of the given sku id, again on each change.
     */
    operator fun invoke(skuId: String): Flow<Int>
}
