/*
 * Holds the display data for one category card plus its click callback.
 */
package app.category.presentation

data class CategoryUiModel(
    val id: String,
    val title: String,
    val imageUrl: String,
    val description: String,
    val onClick: () -> Unit
)
