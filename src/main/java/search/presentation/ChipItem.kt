/*
 * Search chip; calling the item itself runs its onClick callback.
 */
package search.presentation


data class ChipItem(
    val title: String,
    val onClick: () -> Unit
) {
    operator fun invoke() = onClick()
}
