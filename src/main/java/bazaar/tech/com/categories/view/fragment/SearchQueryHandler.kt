/*
 * Passes each change to the search text, unchanged, to the item view model.
 */
package bazaar.tech.com.categories.view.fragment

class SearchQueryHandler(
    private val fragment: ItemFragment,
) : (String) -> Unit {
    override fun invoke(query: String) {
        fragment.itemViewModel.onSearchQueryChanged(query)
    }
}
