/*
 * Applies each emitted FetchProductState to the product fragment's list. Reset empties both
 * adapter lists and shows the empty state. Success either rebuilds the list from page 0 or appends
 * a later page. The adapter keeps two lists, allItems and items, and the code changes them
 * together so they match before any notify call. Every emission then restarts the banner work in
 * the view lifecycle scope, which stops when the fragment's view is destroyed.
 */
package bazaar.tech.com.product.view.fragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import listitem.ListItemType
import mapper.ListItemMapper
import state.FetchProductState
import viewutils.ViewVisibility

internal class ProductFragmentFlowCollector<T>(private val fragment: ProductFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val stateWrapper = value as FetchProductState
        if (stateWrapper == FetchProductState.Reset) {
            fragment.restoreLayoutManager()
            fragment.showEmptyState()
        } else if (stateWrapper is FetchProductState.Success) {
            ViewVisibility.hide(fragment.binding.loadingLayout.root)
            // If a pull-to-refresh is in progress, the layout manager is restored once fresh data
            // arrives.
            if (fragment.binding.swipeRefreshLayout.isRefreshing) {
                fragment.restoreLayoutManager()
            }
        }
        val adapter = fragment.productsAdapter
        val productSource = fragment.productSource
        val clearData = stateWrapper == FetchProductState.Reset

        val allData = adapter.allItems
        val displayData = adapter.items
        if (clearData) {
            displayData.clear()
            allData.clear()
            adapter.notifyDataSetChanged()
        } else if (stateWrapper is FetchProductState.Success) {
            // start is the adapter position of the first new row: the bundle row count after a
            // page-0 rebuild, otherwise the old size of allData, e.g. 20 rows already held gives start 20.
            val start = if (stateWrapper.page == 0) {
                // The first page keeps only the bundle items already shown
                val bundleItems = displayData.filter { it.type == ListItemType.BUNDLE }
                displayData.clear()
                allData.clear()
                displayData.addAll(bundleItems)
                allData.addAll(displayData)
                adapter.notifyDataSetChanged()
                bundleItems.size
            } else {
                allData.size
            }
            // Each product is given the fragment's current productSource before it is mapped to
            // list items.
            val mapped = stateWrapper.products.map { it.copy(productSource = productSource) }
            val addedProducts = ListItemMapper.toListItems(mapped)
            displayData.addAll(addedProducts)
            allData.addAll(addedProducts)
            adapter.notifyItemRangeInserted(start, mapped.size)
            adapter.onItemsAdded()
            adapter.applyQuantities(adapter.quantities)
        }

        fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.loadCategoryBanner() }
        // The previous banner job is cancelled first, so only one collectBanner runs per fragment
        // view, however many states arrive.
        fragment.bannerJob?.cancel()
        fragment.bannerJob = fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.collectBanner() }
    }
}
