package app.product.composables

/**
 * Configuration for the quick add-to-basket panel.
 */
data class QuickAddToBasketConfig(
    val alwaysExpanded: Boolean = false,
)
