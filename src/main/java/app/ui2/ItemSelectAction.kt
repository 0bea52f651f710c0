/*
 * Click handler that reports the tapped category and its position only when that index differs
 * from the one selected when the handler was built.
 */
package app.ui2

import brand.ui2.CategoryClickModel
import brand.ui2.CategoryFilter

internal class ItemSelectAction(
    private val previousIndex : Int,
    private val index : Int,
    private val onSelect : (CategoryClickModel) -> Unit,
    private val item : CategoryFilter
) : () -> Unit {
    override fun invoke() {
        if (previousIndex != index) {
            onSelect(
                CategoryClickModel(categoryFilter = item, position = index)
            )
        }
    }
}
