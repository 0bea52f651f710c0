/*
 * Shows one paged product list that can be switched between a category, a brand, a banner or a
 * recommendation type. Each update call puts a new paging flow into pages. products follows only
 * the latest of these and, on every page or basket change, stamps each product with the basket
 * quantity of its variant. The quick-add handlers write the new quantity to the basket but leave
 * the product untouched, so the change reaches the list only back through getBasketStatus.
 * products emits nothing until one update call has run.
 */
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
import app.banner.data.BannerRepository
import app.basket.repository.BasketRepository
import app.brand.BrandPagingRepository
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.product.ProductPagingSource
import app.recommendation.RecommendationRepository
import com.tech.bazaar.shared.recommendation.domain.model.RecommendationRequestModel
import kotlinx.coroutines.flow.first
import recommendation3.DefaultGetRecommendationsByType
import recommendation3.RecommendationsResult
import app.product.model.ProductModel
import basket.usecase.ProductRepository
import catalog.product.paging.ProductsByCategoryPagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.math.max

/**
 * The products of one category (ProductByCategoryFragment), page by page from
 * ProductsByCategoryPagingSource, of one brand (ProductByBrandFragment, BrandPagingRepository), or of one
 * banner (BannerProductsFragment: the banner's product ids, ProductPagingSource), or the recommended
 * products of a type (RecommendedProductsFragment, DefaultGetRecommendationsByType), each
 * with the quantity the basket holds of it; the quick add sets that quantity as the recommendation rows do.
 */
class CategoryProductsViewModel(
    private val api: BazaarApi,
    private val session: SessionStore,
    private val addresses: AddressRepository,
    private val mapper: ProductRepository,
    private val basket: BasketRepository,
    private val addToBasket: AddOrUpdateBasketItemUseCase,
    private val removeFromBasket: ProductLookupSource,
    private val brands: BrandPagingRepository,
    private val banners: BannerRepository,
    private val recommendations: RecommendationRepository,
) : BaseViewModel() {

    /**
     * Null until the first update call; filterNotNull keeps products silent until then.
     */
    private val pages = MutableStateFlow<Flow<PagingData<ProductModel>>?>(null)

    /**
     * flatMapLatest drops the previous source's collection when pages changes. The mapping mutates
     * each product in place: a basket holding variant v1 with quantity 3 gives v1 a cartQuantity
     * of 3, and every variant not in the basket gets 0.
     */
    val products: Flow<PagingData<ProductModel>> = pages.filterNotNull().flatMapLatest { it }
        .combine(basket.getBasketStatus()) { page, items ->
        page.map { product ->
            product.apply { cartQuantity = items.firstOrNull { it.variantId == variantId }?.quantity ?: 0 }
        }
    }

    /**
     * The first two handlers both raise the quantity by one; the third lowers it.
     */
    val quickAddAction = QuickAddActionGeneric<ProductModel>(
        { quickAdd("INCREASE", it) },
        { quickAdd("INCREASE", it) },
        { quickAdd("DECREASE", it) },
    )

    fun updateCategory(id: String) {
        // Pages of 15 come from a category source with empty filter lists and an empty string. The
        // raw pages are cached in the view model's scope and mapped to products with the CATEGORY
        // source after the cache.
        pages.value = Pager(PagingConfig(pageSize = 15)) {
            ProductsByCategoryPagingSource(api, session, addresses, id, emptyList(), "", emptyList())
        }.flow.cachedIn(scopeHolder.scope).map { mapper.mapSearchResults(ProductSource.CATEGORY, it) }
    }

    fun updateBrand(id: String, categoryId: String) {
        // The repository's flow already carries products tagged BRAND; only caching is added here.
        pages.value = brands.getBrandsPaged(ProductSource.BRAND, id, categoryId).cachedIn(scopeHolder.scope)
    }

    /** The products of the banner with this id or title (the home screen's banners, BannerRepository). */
    fun updateBanner(source: ProductSource, id: String, title: String) {
        // Each banner emission starts a new Pager of 25 per page over that banner's product ids; a
        // null banner gives an empty id list.
        pages.value = banners.findBanner(title, id).flatMapLatest { banner ->
            Pager(PagingConfig(pageSize = 25)) {
                ProductPagingSource(source, banner?.productIds.orEmpty(), api, mapper, session, addresses)
            }.flow
        }.cachedIn(scopeHolder.scope)
    }

    /** The recommended products of the request's type, a page at a time until a page comes back empty. */
    fun updateRecommendation(request: RecommendationRequestModel) {
        // One use-case instance serves every load of this request.
        val products = DefaultGetRecommendationsByType(recommendations, mapper)
        pages.value = Pager(PagingConfig(pageSize = 15)) {
            object : PagingSource<Int, ProductModel>() {
                override fun getRefreshKey(state: PagingState<Int, ProductModel>): Int? = null

                override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProductModel> {
                    // The first load has no key and starts at page 0.
                    val page = params.key ?: 0
                    // Only the first emission of the use case is used, and pages go forward only:
                    // a page with products gets the next number as its key. So pages 0 and 1 with
                    // products and an empty page 2 end the list after three loads. A refresh
                    // always restarts at 0 because getRefreshKey returns null.
                    return when (val result = products.getRecommendations(request.type, request.productIds, request.productSource, page).first()) {
                        is RecommendationsResult.Success -> LoadResult.Page(result.data.products, null,
                            if (result.data.products.isEmpty()) null else page + 1)
                        is RecommendationsResult.Error -> LoadResult.Error(result.exception)
                    }
                }
            }
        }.flow.cachedIn(scopeHolder.scope)
    }

    private fun quickAdd(action: String, product: ProductModel) {
        // INCREASE adds one; DECREASE subtracts one but not below zero, so quantities 1 and 0 both
        // become 0.
        val quantity = if (action == "INCREASE") product.cartQuantity + 1 else max(0, product.cartQuantity - 1)
        scopeHolder.scope.launch {
            // A positive quantity is sent as the new total with the button name and action; zero
            // removes the variant from the basket.
            if (quantity > 0) {
                addToBasket.addOrUpdateItem(BasketItemParams(product, quantity, "QuickAddButton", action))
            } else basket.clearItemsFor(product.variantId)
        }
    }
}
