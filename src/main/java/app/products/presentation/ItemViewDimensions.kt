/*
 * Sizes for an item view, defaulting to a 136 image inside a 156 container.
 */
package app.products.presentation

data class ItemViewDimensions(
    val imageSize: Int = 136,
    val padding: Int = 0,
    val imageContainerSize: Int = 156,
)
