package brand.ui

import brand.ui2.BrandItemUiModel

/**
 * Supplies the grid content type per index; every item gets null, so all items share one default
 * type.
 */
class ListItemGetter(private val items: List<BrandItemUiModel>) : (Int) -> Any? {
    override fun invoke(brandIndex: Int): Any? {
        // Items share no content type; the lookup only validates the index.
        items[brandIndex]
        return null
    }
}
