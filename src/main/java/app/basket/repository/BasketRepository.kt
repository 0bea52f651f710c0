package app.basket.repository

import app.model.Item
import com.tech.bazaar.shared.catalog.basket.domain.BasketBundle
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel
import kotlinx.coroutines.flow.Flow
import app.product.model.ProductModel
import basket.BasketModel
import java.io.Serializable
import java.util.ArrayList

/**
 * Amounts are whole numbers and counts are per item, so callers must not expect fractional totals.
 */
interface BasketRepository {

    suspend fun addProductToBasket(
        product: ProductModel,
        quantity: Int
    )

    /**
     * Returns Serializable rather than a typed list, so callers must cast the result themselves.
     */
    suspend fun getBasketModels(): Serializable
    fun getCachedBasketModels(): List<BasketModel>
    suspend fun getBasketProductsWithoutFlow(): Serializable
    fun observeBasketBundles(): Flow<List<BasketBundle>>
    fun getBasketBundlesFlow(): Flow<List<BasketBundle>>
    fun observeBundleModel(bundleId: String): Flow<BundleModel>
    suspend fun updateBundleModel(bundle: BundleModel, quantity: Int)
    suspend fun saveBundles(bundles: ArrayList<BasketBundle>)
    /**
     * Bundle updates are keyed by product id, so every bundle line sharing that id is affected.
     */
    suspend fun updateBasketBundle(quantity: Int, productId: String)
    suspend fun updateBasketBundleQuantity(quantity: Int, productId: String)
    fun getBasketSnapshot(): List<BasketBundle>
    suspend fun addItems(

        itemList: ArrayList<Item>,

        )

    suspend fun updateItems(

        productList: List<Item>
    )

    suspend fun replaceItems(
        productList: List<Item>
    )

    suspend fun removeItem(productId: String)

    suspend fun clearItemsFor(productId: String)

    suspend fun clearBasket()
    /**
     * Emits the basket total truncated to an Int, not rounded.
     */
    fun getBasketAmount(): Flow<Int>

    suspend fun getBasketCount(): Int
    fun getBasketCountFlow(): Flow<Int>
    fun getItemQuantityFlow(productId: String): Flow<Int>
    /**
     * Emits null when no stored item matches the product id.
     */
    fun getBasketModel(productId: String): Flow<BasketModel?>
    fun getBasketModelFlow(productId: String): Flow<BasketModel?>
    fun getBasketItemsFlow(): Flow<List<Item>>
    fun getPriceFormatter(): Flow<Int>
    fun getBasketDataSourceFlow(): Flow<Any?>
    /**
     * Returns null when nothing is stored to serialize.
     */
    suspend fun getBasketJsonModels(): String?

}
