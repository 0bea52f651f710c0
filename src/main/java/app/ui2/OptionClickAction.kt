/*
 * A no-argument click callback that passes its stored option to onClick.
 */
package app.ui2

import brand.ui2.CategoryFilter

internal class OptionClickAction(
    val onClick: (CategoryFilter) -> Unit,
    val option: CategoryFilter
) : () -> Unit {
    override fun invoke() {
        onClick(option)
    }

}
