/*
 * Builds a tab click handler that reports a CategoryClickModel only when the tapped tab isn't
 * already selected.
 */
package app.ui2

import brand.ui2.CategoryClickModel
import brand.ui2.CategoryFilter

internal fun CategoryTabClickAction(
    selectedIndex: Int,
    index: Int,
    onClick: (CategoryClickModel) -> Unit,
    element: CategoryFilter
) =
    {
        if (selectedIndex != index) {
            onClick(
                CategoryClickModel(element, index)
            )
        }
    }
