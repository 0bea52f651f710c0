/*
 * Gives a null content type for every in-range index; any other index throws.
 */
package app.search.view

import brand.ui2.CategoryFilter

class ItemAccessor(val items: List<CategoryFilter>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
