/*
 * Adapts the brand grid's scroll callback to the view model's selection handler.
 */
package brand.ui

import brand.presentation.AllBrandsListViewModel
import brand.ui2.BrandItemUiModel

/** Forwards BrandList's onBrandsScrolled to [AllBrandsListViewModel.onBrandsSelected]. */
class AllBrandsScrollFunction(private val receiver: AllBrandsListViewModel) : (List<BrandItemUiModel>, Int, Int) -> Unit {
    /**
     * Reorders the arguments: both indices go first and the brand list last, matching
     * onBrandsSelected's parameter order.
     */
    override fun invoke(brands: List<BrandItemUiModel>, firstVisibleIndex: Int, lastVisibleIndex: Int) = receiver.onBrandsSelected(firstVisibleIndex, lastVisibleIndex, brands)
}
