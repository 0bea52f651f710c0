/*
 * Declares the basket store contract: suspend writes for items and bundles, one-shot reads, and
 * Flow observers for lists, counts, quantities and prices.
 */
package app.basket.repository

import app.model.Item
import com.tech.bazaar.shared.catalog.basket.domain.BasketProduct
import com.tech.bazaar.shared.catalog.product.data.model.ProductSearchModel
import com.tech.bazaar.shared.catalog.basket.domain.BasketBundle
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel
import kotlinx.coroutines.flow.Flow
import app.product.model.ProductModel
import java.util.ArrayList

interface BasketRepository {

    suspend fun addProductToBasket(
        product: ProductModel,
        quantity: Int
    )

    suspend fun getBasketModels(): List<ProductModel>
    /**
     * Not suspend, so it returns synchronously and cannot wait on suspending storage without
     * blocking the caller; getBasketSnapshot is synchronous in the same way.
     */
    fun getCachedBasketModels(): List<ProductSearchModel>
    suspend fun getBasketProductsWithoutFlow(): List<BasketProduct>
    fun getBasketStatus(): Flow<List<BasketProduct>>
    fun observeBasketBundles(): Flow<List<BasketBundle>>
    fun getBasketBundlesFlow(): Flow<List<BasketBundle>>
    fun getBundleModelFlow(bundleId: String): Flow<BundleModel?>
    fun getBundleQuantityByBundleIdFlow(bundleId: String): Flow<Int>
    suspend fun updateBundleModel(bundle: BundleModel, quantity: Int)
    /**
     * Takes java.util.ArrayList rather than a Kotlin List, so a read-only list has to be copied
     * into one first.
     */
    suspend fun saveBundles(bundles: ArrayList<BundleModel>)
    suspend fun updateBasketBundle(quantity: Int, id: String)
    suspend fun updateBundleQuantity(quantity: Int, id: String)
    fun getBasketSnapshot(): List<BasketBundle>
    suspend fun addItems(

        itemList: ArrayList<Item>,

        )

    suspend fun updateItems(

        productList: List<Item>
    )

    /**
     * Unlike addItems and updateItems, which take stored Item rows, this takes BasketProduct
     * models.
     */
    suspend fun replaceItems(
        productList: List<BasketProduct>
    )

    suspend fun replaceBundles(bundleList: List<BasketBundle>)

    suspend fun removeItem(productId: String)

    suspend fun clearItemsFor(productId: String)

    suspend fun clearBasket()
    /**
     * getBasketAmount and getBasketTotal declare no return type, so they return Unit and give
     * callers no value.
     */
    suspend fun getBasketAmount()

    suspend fun getBasketTotal()
    fun getBasketCountFlow(): Flow<Int>
    fun getItemQuantityFlow(productId: String): Flow<Int>
    /**
     * Emits the stored Item, nullable, rather than a count.
     */
    fun getBasketCountFlowFor(productId: String): Flow<Item?>
    fun observeVariantPrice(productId: String): Flow<Int>
    fun getBasketItemsFlow(): Flow<List<Item>>
    fun getPriceFormatter(): Flow<Int>

}
