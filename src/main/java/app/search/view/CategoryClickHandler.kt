/*
 * Click callback that marks index i as selected in state, then passes the stored category f to
 * handler, ignoring its own argument.
 */
package app.search.view

import androidx.compose.runtime.MutableIntState
import brand.ui2.CategoryFilter

class CategoryClickHandler(
    val state: MutableIntState,
    val i: Int,
    val handler: (CategoryFilter) -> Unit,
    val f: CategoryFilter
) : (CategoryFilter) -> Unit {
    override fun invoke(clicked: CategoryFilter) {
        state.intValue = i
        handler(f)
    }
}
