/*
 * A titled click action; invoking the item itself runs onClick.
 */
package search.presentation


data class ListItem(val title: String, val onClick: () -> Unit) {
    operator fun invoke() = onClick()
}
