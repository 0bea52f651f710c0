/*
 * Binds an item to a callback, giving a no-argument click handler.
 */
package app.ui2

import brand.ui2.BrandItemUiModel

internal class ItemClickAction(
    private val action: (BrandItemUiModel) -> Unit,
    private val item: BrandItemUiModel
) : () -> Unit {
    override fun invoke() {
        action(item)
    }
}
