package app.products.presentation

import address.AddressRepository
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.analytics6.ProductSource
import app.api.BazaarApi
import app.api.SessionStore
import app.base.BaseViewModel
import app.basket.AddOrUpdateBasketItemUseCase
import app.basket.BasketItemParams
import app.basket.ProductLookupSource
import app.basket.repository.BasketRepository
import app.product.model.ProductModel
import basket.usecase.ProductRepository
import catalog.product.paging.ProductsByCategoryPagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import kotlin.math.max

/**
 * The products of one category (ProductByCategoryFragment), page by page from
 * ProductsByCategoryPagingSource, each with the quantity the basket holds of it; the quick add sets
 * that quantity as the recommendation rows do.
 */
class CategoryProductsViewModel(
    private val api: BazaarApi,
    private val session: SessionStore,
    private val addresses: AddressRepository,
    private val mapper: ProductRepository,
    private val basket: BasketRepository,
    private val addToBasket: AddOrUpdateBasketItemUseCase,
    private val removeFromBasket: ProductLookupSource,
) : BaseViewModel() {

    private val categoryId = MutableStateFlow<String?>(null)

    val products: Flow<PagingData<ProductModel>> = categoryId.filterNotNull().flatMapLatest { id ->
        Pager(PagingConfig(pageSize = 15)) {
            ProductsByCategoryPagingSource(api, session, addresses, id, emptyList(), "", emptyList())
        }.flow
    }.cachedIn(scopeHolder.scope).combine(basket.getBasketStatus()) { page, items ->
        mapper.mapSearchResults(ProductSource.CATEGORY, page).map { product ->
            product.apply { cartQuantity = items.firstOrNull { it.variantId == variantId }?.quantity ?: 0 }
        }
    }

    val quickAddAction = QuickAddActionGeneric<ProductModel>(
        { quickAdd("INCREASE", it) },
        { quickAdd("INCREASE", it) },
        { quickAdd("DECREASE", it) },
    )

    fun updateCategory(id: String) {
        categoryId.value = id
    }

    private fun quickAdd(action: String, product: ProductModel) {
        val quantity = if (action == "INCREASE") product.cartQuantity + 1 else max(0, product.cartQuantity - 1)
        scopeHolder.scope.launch {
            if (quantity > 0) {
                addToBasket.addOrUpdateItem(BasketItemParams(product, quantity, "QuickAddButton", action))
            } else removeFromBasket.lookupProduct(product.id)
        }
    }
}
