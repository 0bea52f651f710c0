/*
 * Builds one chip for each lazy row index. It looks up the category at that index and remembers a
 * CategoryClickHandler keyed on state, index, handler and category.
 */
package app.search.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import brand.ui2.CategoryFilter

class CategoryListItem(val categories: List<CategoryFilter>, val state:MutableIntState, val handler: (CategoryFilter) -> Unit) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        val f = categories[index]
        // Remembering keeps the same handler instance across recompositions until one of the keys
        // changes.
        val clickHandler = remember(state, index, handler, f) { CategoryClickHandler(state, index, handler, f) }
        CategoryItem(f, clickHandler)
    }
}
