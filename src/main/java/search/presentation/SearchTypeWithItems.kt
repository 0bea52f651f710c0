/*
 * Groups a titled section with its list of items of any type.
 */
package search.presentation

data class SearchTypeWithItems<T>(
    val title: String,
    val items: List<T>
)
