/*
 * Displays a two-column product grid and picks its content source from the fragment arguments.
 * Paging sources bind a fresh ProductPagingAdapter for each PagingData emission, and category
 * sources fill a ProductsAdapter through getProductsByCategoryId. onCreate copies the arguments
 * into public fields, onCreateView inflates the binding and starts view-lifecycle collectors, and
 * onViewCreated builds the adapter and chooses the loading path, so that order must hold. The
 * companion's static handlers take the fragment explicitly and route clicks to analytics,
 * navigation and BasketOperationsViewModel. binding is non-null only between onCreateView and
 * onDestroyView.
 */
package bazaar.tech.com.product.view.fragment

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager

import adapters.ProductPagingAdapter
import adapters.ProductsAdapter

import analytics.AnalyticsEvent

import appevents.AppEvents

import bazaar.tech.com.R
import bazaar.tech.com.basket.viewmodel.BasketOperationsViewModel
import bazaar.tech.com.catalog.domain.entity.recommendation.RecommendationRequestModel
import bazaar.tech.com.product.model.BundleModel
import bazaar.tech.com.product.model.ProductModel
import bazaar.tech.com.product.viewmodel.ProductViewModel

import databinding.FragmentProductBinding

import games.ExternalGameApi

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import listing.ListingItem
import listing.ListingItemType

import base.BaseFragment
import productui.ProductScrollListener
import productui.QuickAddBottomSheet

import sources.ProductSource

import tracking.ProductClickTracker

import utils.orZero

import views.visible

/**
 * Screen state lives in public mutable fields so the companion handlers, which receive the
 * fragment as a parameter, can read them directly.
 */
class ProductFragment : BaseFragment() {

    /**
     * Several handlers use binding!! or injected lateinit fields, so they must run after injection
     * and, where binding is used, while the view exists.
     */
    companion object {
        /**
         * These keys are read in onCreate, where a missing value falls back to an empty string.
         */
        private const val TOOLBAR_TITLE = "toolbar_title"
        private const val CATEGORY_TITLE = "category_title"
        private const val BRAND_TITLE = "brand_title"

        @JvmStatic
        fun onProductClicked(fragment: ProductFragment, product: ProductModel) {
            // Acting only on the two list destinations stops a repeated tap that arrives after
            // navigation has already moved on from navigating a second time or sending duplicate
            // events.
            if (fragment.navController().currentDestination?.id == R.id.productFragment || fragment.navController().currentDestination?.id == R.id.productListFragment) {

                // The result is compared with true, so a null result is treated like false and
                // skips the promo event.
                if (product.isPromoEligible() == true) {
                    val params = hashMapOf(
                        "CategoryId" to fragment.categoryId,
                    )
                    // The source is added after the map is built, and the same map then goes to
                    // putProductParams with the product before it is tracked.
                    params["ProductSource"] = product.productSource.name
                    fragment.appEvents.productParams.putProductParams(params, product)
                    fragment.appEvents.tracker.track(AnalyticsEvent("on_promo_product_clicked", params))
                }

                // position is sent plus one, so the default of 0 is reported as 1.
                ProductClickTracker.trackProductClick(
                    fragment.appEvents,
                    product,
                    fragment.categoryId,
                    fragment.position + 1,
                    fragment.categoryBannerTitle,
                    fragment.categoryBannerBrand
                )
                // The full model is stored in the view model first, and the navigation arguments
                // carry only the variant id.
                fragment.productViewModel.saveProductModel(product)
                val bundle = Bundle().apply {
                    putString("variant_id", product.variantId)
                }
                fragment.navController().navigate(R.id.productDetailFragment, bundle, null)
            }
        }

        @JvmStatic
        fun onBundleClicked(
            fragment: ProductFragment,
            bundle: BundleModel,
            categoryTitle: String?,
        ) {
            // Unlike product clicks, bundle clicks act only from productFragment, and the
            // navigation below uses an action id that the Navigation library resolves from the
            // current destination.
            if (fragment.navController().currentDestination?.id == R.id.productFragment) {

                // A null category title is tracked as an empty string, so the event always carries
                // all four keys.
                val params = hashMapOf(
                    "ProductSource" to bundle.productSource.name,
                    "BundleID" to bundle.id,
                    "BundleTitle" to bundle.title,
                    "CategoryTitle" to (categoryTitle ?: "")
                )

                fragment.appEvents.tracker.track(AnalyticsEvent("clicked_bundle_product", params))

                // The whole BundleModel is passed as a Parcelable, while product clicks pass only
                // the variant id.
                val args = Bundle().apply {
                    putParcelable("bundle_model", bundle)
                }
                fragment.navController()
                    .navigate(R.id.action_productFragment_to_productDetailFragment, args, null)
            }
        }

        @JvmStatic
        fun addToBasket(fragment: ProductFragment, item: ListingItem) {
            // Only PRODUCT and BUNDLE items are acted on, and any other type is ignored. The
            // matching model must be present, because !! throws a NullPointerException when it is
            // null.
            when (item.type) {
                ListingItemType.PRODUCT -> {
                    item.product!!.let {
                        fragment.basketViewModel.addProductToBasket(it)
                    }
                }

                ListingItemType.BUNDLE -> {
                    item.bundle!!.let {
                        fragment.basketViewModel.addBundleToBasket(it)
                    }
                }

                else -> {}
            }
        }

        @JvmStatic
        fun increaseQuantity(fragment: ProductFragment, item: ListingItem, variantIndex: Int) {
            // Each step moves the current count by one, so a product at quantity 2 is sent as 3
            // with the variant index and the "INCREASE" action. A bundle's quantity passes through
            // orZero before the step.
            when (item.type) {
                ListingItemType.PRODUCT -> {
                    item.product!!.let {
                        fragment.basketViewModel.updateProductQuantity(
                            it, it.quantity.plus(1), variantIndex = variantIndex, action = "INCREASE"
                        )
                    }
                }

                ListingItemType.BUNDLE -> {
                    item.bundle!!.let {
                        fragment.basketViewModel.updateBundleQuantity(
                            it, it.quantity.orZero().plus(1)
                        )
                    }
                }

                else -> {}
            }

        }

        @JvmStatic
        fun decreaseQuantity(fragment: ProductFragment, item: ListingItem, variantIndex: Int) {
            // This mirrors increaseQuantity with a step of minus one. No lower bound is applied
            // here, so a product at 1 is sent as 0.
            when (item.type) {
                ListingItemType.PRODUCT -> {
                    item.product!!.let {
                        fragment.basketViewModel.updateProductQuantity(
                            it,
                            it.quantity.minus(1),
                            variantIndex = variantIndex,
                            action = "DECREASE"
                        )
                    }
                }

                ListingItemType.BUNDLE -> {
                    item.bundle!!.let {
                        fragment.basketViewModel.updateBundleQuantity(
                            it,
                            it.quantity.orZero().minus(1)
                        )
                    }
                }

                else -> {}
            }
        }

        /**
         * Creates the paging adapter, shows the shimmer and submits the paging data
         */
        @JvmStatic
        suspend fun bindPagingData(fragment: ProductFragment, pagingData: PagingData<ProductModel>) {
            // Each call builds a new adapter and swaps it into the RecyclerView, so every
            // PagingData emission starts from an empty list with the shimmer shown.
            fragment.productPagingAdapter = ProductPagingAdapter()
            fragment.binding!!.rvProduct.adapter = fragment.productPagingAdapter
            fragment.binding!!.rvProduct.showShimmerAdapter()
            fragment.productPagingAdapter.isQuickAddButtonEnabled =
                fragment.productViewModel.configRepository.remoteConfig.getBoolean("is_quick_add_button_enabled")
            // The shimmer stays until a refresh leaves the Loading state, whether it ends in
            // NotLoading or Error, and then restoreLayoutManager hides it.
            fragment.productPagingAdapter.addLoadStateListener { loadStates ->
                if (loadStates.refresh !is LoadState.Loading) {
                    fragment.restoreLayoutManager()
                }
            }
            fragment.productPagingAdapter.setClickListeners(
                { product -> onProductClicked(fragment, product) },
                { item -> addToBasket(fragment, item) },
                { item, index -> decreaseQuantity(fragment, item, index) },
                { item, index -> increaseQuantity(fragment, item, index) },
                { product -> showQuickAddSheet(fragment, product) },
            )
            // The empty state appears only after a refresh finishes in NotLoading with zero items.
            // A failed refresh with no items does not trigger it.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                fragment.productPagingAdapter.loadStateFlow.collectLatest { loadStates ->
                    if (loadStates.refresh is LoadState.NotLoading && fragment.productPagingAdapter.itemCount == 0) {
                        fragment.showEmptyState()
                    }
                }
            }
            // submitData suspends while this PagingData is in use. A newer emission to the
            // caller's collectLatest therefore cancels this call, and a new adapter takes over.
            fragment.productPagingAdapter.submitData(pagingData)
        }

        /**
         * Show QuickAddBottomSheet with product data
         */
        @JvmStatic
        fun showQuickAddSheet(fragment: ProductFragment, product: ProductModel) {
            // A single lazily created sheet is reused. Showing it only when it is not already
            // added stops a second tap from adding it twice, and its arguments are replaced only
            // while it is detached.
            if (!fragment.quickAddSheetLazy.value.isAdded) {
                // As with a product click, the model is stored in the view model and the arguments
                // carry just the variant id.
                fragment.productViewModel.saveProductModel(product)
                val bundle = Bundle().apply {
                    putString("variant_id", product.variantId)
                }
                fragment.quickAddSheetLazy.value.arguments = bundle
                fragment.quickAddSheetLazy.value.show(fragment.childFragmentManager, "QuickAddBottomSheet")
            }
        }
    }

    /**
     * Both view models come from viewModels() with its default owner, so they are scoped to this
     * fragment.
     */
    val productViewModel: ProductViewModel by viewModels()

    val basketViewModel: BasketOperationsViewModel by viewModels()


    /**
     * onProductClicked reads this and reports it plus one. Nothing in this class changes it from
     * 0.
     */
    var position: Int = 0
    /**
     * This is set in onCreate only for the RECOMMENDATION source and only when the argument is
     * present, otherwise it stays null.
     */
    var recommendationModel: RecommendationRequestModel? = null

    var categoryId: String = ""
    var categoryTitle: String = ""
    var brandId: String = ""
    var brandTitle: String = ""
    var toolbarTitle: String = ""
    var categoryBannerBrand: String = ""
    var categoryBannerTitle: String = ""
    /**
     * The list starts from the "multibanner_product_list" argument and may be replaced in
     * onCreateView by game variant ids.
     */
    var multibannerProductList: List<String> = emptyList()

    /**
     * productsAdapter is created in onViewCreated and productPagingAdapter in bindPagingData, so
     * onResume checks isInitialized before touching either.
     */
    lateinit var productsAdapter: ProductsAdapter
    lateinit var productPagingAdapter: ProductPagingAdapter

    var isLoaded: Boolean = false

    var bannerJob: Job? = null
    var productsJob: Job? = null
    var productsJob2: Job? = null

    /**
     * The scope is cancelled in onDestroyView and replaced with a new MainScope in onViewCreated
     * or onResume once it is no longer active.
     */
    var coroutineScope: CoroutineScope = MainScope()


    /**
     * The default NORMAL falls to the empty-state branch in onViewCreated unless an argument
     * overrides it.
     */
    var productSource: ProductSource = ProductSource.NORMAL

    @Inject
    lateinit var appEvents: AppEvents

    @Inject
    lateinit var externalGameApi: ExternalGameApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments every field keeps its default. Absent strings become "" and an absent
        // list becomes empty.
        arguments?.apply {
            // Bundle.getLong returns 0L for a missing key, and that value is passed to fromValue
            // as is.
            productSource = ProductSource.fromValue(this.getLong("product-source"))
            categoryId = getString("category_id") ?: ""
            toolbarTitle = getString(TOOLBAR_TITLE) ?: ""
            brandId = getString("brand_id") ?: ""
            getString("banner_type")
            categoryTitle = getString(CATEGORY_TITLE) ?: ""
            brandTitle = getString(BRAND_TITLE) ?: ""
            multibannerProductList = getStringArrayList(
                "multibanner_product_list",
            )?.toList() ?: emptyList()
            categoryBannerTitle =
                getString("category_banner_title") ?: ""
            categoryBannerBrand =
                getString("category_banner_brand") ?: ""
            // The Parcelable is read once to test for presence and again to assign it, so the !!
            // cannot fail here.
            if (productSource == ProductSource.RECOMMENDATION && getParcelable<RecommendationRequestModel>(
                    "recommendationModel"
                ) != null
            ) {
                recommendationModel = getParcelable<RecommendationRequestModel>(
                    "recommendationModel"
                )!!
            }
        }
    }

    var binding: FragmentProductBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Every binding!! below relies on binding staying set until onDestroyView clears it.
        binding = FragmentProductBinding.inflate(inflater)

        // flowWithLifecycle stops this collection whenever the view drops below STARTED and
        // restarts it on return.
        viewLifecycleOwner.lifecycleScope.launch{
            // Any non-null selected product triggers navigation to productDetailFragment with no
            // arguments.
            productViewModel.selectedProduct
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest { productModel ->
                    if (productModel != null)
                        navController().navigate(R.id.productDetailFragment, null)
                }
        }
        // Enabling CHANGING also animates size changes inside the container, not just additions
        // and removals.
        binding!!.clProductContainer.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        binding!!.ivBack.setOnClickListener { navController().navigateUp() }
        viewLifecycleOwner.lifecycleScope.launch{
            productViewModel.quickBuyGame
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest { quickBuyGame ->
                    if (quickBuyGame) {
                        // postValue delivers the -1 to basketCount on the main thread later, not
                        // at once.
                        basketViewModel.basketCount.postValue(-1)
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch{
            productViewModel.multibanner2
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest {
                    // Both branches make the same change, one for each campaign. With multibanner2
                    // true, an eligible campaign and three games, the list becomes the three
                    // variant ids as strings. One game or none leaves it unchanged. Because of the
                    // && order, games.value is dereferenced only after the earlier checks pass.
                    if (it && productViewModel.gameCampaign.eligibility == true && productViewModel.games.value!!.size > 1) {
                        multibannerProductList =
                            productViewModel.games.value!!.map { game -> game.variantId.toString() }
                    } else if (it && productViewModel.gameCampaign2.eligibility == true && productViewModel.games.value!!.size > 1) {
                        multibannerProductList =
                            productViewModel.games.value!!.map { game -> game.variantId.toString() }
                    }
                }
        }
        // The product grid and the shimmer each get their own two-column GridLayoutManager, so the
        // placeholder grid has the same column count.
        binding!!.rvProduct.layoutManager = GridLayoutManager(context, 2)
        binding!!.rvProduct.setShimmerLayoutManager(GridLayoutManager(context, 2))
        binding!!.rvProduct.setShimmerLayout(R.layout.vh_sub_product_shimmer)
        binding!!.rvProduct.addOnScrollListener(ProductScrollListener(this))
        appEvents.trackProductScreen(productSource)
        binding!!.toolbarTitle.text = toolbarTitle
        return binding!!.root
    }

    /**
     * One sheet instance serves the fragment's lifetime and is created on first access.
     */
    private val quickAddSheetLazy = lazy { QuickAddBottomSheet() }

    /**
     * Shows the products of the current category with a shimmer while they load
     */
    fun getProductsByCategoryId() {
        // This requires productsAdapter from onViewCreated and a live binding. The adapter is
        // swapped in and cleared before the category refresh, so stale rows are not shown.
        binding!!.rvProduct.adapter = productsAdapter
        productsAdapter.clearItems()
        productViewModel.refreshCategory(categoryId)

        // Cancelling any earlier job before launching keeps two collectors from filling the
        // adapter at once.
        productsJob?.cancel()
        // This scope is not tied to the view lifecycle, so onDestroyView has to cancel productsJob
        // explicitly.
        val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        productsJob?.cancel()
        // The shimmer is shown when the job starts on the main dispatcher, and
        // ProductFragmentFlowCollector receives this fragment to handle the results.
        productsJob = scope.launch {
            binding!!.rvProduct.showShimmerAdapter()
            productViewModel.getProducts(categoryId)
                .collect(ProductFragmentFlowCollector(this@ProductFragment))
        }
    }

    /**
     * This only hides the shimmer. It is called when a paging refresh settles and on every pause.
     */
    fun restoreLayoutManager() {
        binding!!.rvProduct.hideShimmerAdapter()
    }

    /**
     * Nothing in this class hides the empty view again once it is shown.
     */
    fun showEmptyState() {
        binding!!.emptyProductState.root.visible()
        appEvents.trackEmptyProducts(productSource, brandTitle)
    }

    override fun onDestroyView() {
        // Both jobs are cancelled before binding is cleared, so their coroutines cannot reach
        // binding!! after it becomes null.
        coroutineScope.cancel()
        productsJob?.cancel()

        // Reading quickAddSheetLazy.value creates the sheet if it was never shown. The sheet is
        // dismissed only when it is visible.
        if (quickAddSheetLazy.value.isVisible) {
            quickAddSheetLazy.value.dismiss()
        }
        // Clearing binding before super.onDestroyView ends the window in which binding!! calls are
        // valid.
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        restoreLayoutManager()
        super.onPause()
    }


    override fun onResume() {
        super.onResume()
        // A new scope replaces the one that onDestroyView cancelled.
        if (!coroutineScope.isActive)
            coroutineScope = MainScope()
        // Every row of whichever adapters exist is rebound on each resume.
        if (::productPagingAdapter.isInitialized) productPagingAdapter.notifyDataSetChanged()
        if (::productsAdapter.isInitialized) productsAdapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!coroutineScope.isActive) {
            coroutineScope = MainScope()
        }

        // Initialize Adapter
        productsAdapter = ProductsAdapter().apply {
            isQuickAddButtonEnabled = productViewModel.configRepository.remoteConfig.getBoolean("is_quick_add_button_enabled")
            onAnyServiceClickListener = { bundle, title -> onBundleClicked(this@ProductFragment, bundle, title) }
            onClickListener = { product -> onProductClicked(this@ProductFragment, product) }
            onAddClickListener = { item -> addToBasket(this@ProductFragment, item) }
            onDecreaseClickListener = { item, index -> decreaseQuantity(this@ProductFragment, item, index) }
            onIncreaseClickListener = { item, index -> increaseQuantity(this@ProductFragment, item, index) }
        }

        // Paging sources and RECOMMENDATION collect productList. Category sources load through
        // getProductsByCategoryId and show the top brands row. Any other source, including NORMAL,
        // shows the empty state immediately.
        when (productSource) {
            ProductSource.BANNER,
            ProductSource.CATEGORY_BANNER,
            ProductSource.BANNER_BY_NOTIFICATION,
            ProductSource.USER_PROMO,
            ProductSource.USER_PROMO_OUT_OF_STOCK,
            ProductSource.BUNDLE_DEALS,
            ProductSource.VOLUMETRIC_DEALS -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    productViewModel.productList
                        .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                        .collectLatest { productPagingData ->
                            bindPagingData(this@ProductFragment, productPagingData)
                        }
                }
            }

            ProductSource.CATEGORY,
            ProductSource.ELTEBEX_BAZAAR,
            ProductSource.CATEGORY_BY_NOTIFICATION -> {
                getProductsByCategoryId()

                // Top brands are requested for the same categoryId before the row content is set.
                productViewModel.loadTopBrands(categoryId)
                binding!!.topBrandsView.setContent {
                    StartTabLazyRow(this@ProductFragment)
                }
                binding!!.topBrandsView.c()
            }
            ProductSource.RECOMMENDATION -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    productViewModel.productList
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .collectLatest { productPagingData ->
                    bindPagingData(this@ProductFragment, productPagingData)
                    }
                }
            }
            else -> showEmptyState()
        }
        // The promo container is attached for every source, after the loading path has been
        // chosen, with null as the second argument.
        externalGameApi.attachTo(binding!!.flPromoContainer, null)

        // Show UI components
        mainActivity().homeNavHostFragment()?.showNavigation(true)
    }

}
