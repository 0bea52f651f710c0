/*
 * Autocomplete suggestion; calling the item itself runs its onClick callback.
 */
package search.presentation


data class AutoCompleteItem(
    val title: String,
    val onClick: () -> Unit
) {
    operator fun invoke() = onClick()
}
