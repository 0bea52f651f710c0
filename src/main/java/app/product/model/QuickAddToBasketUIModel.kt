/*
 * Carries the quantity, stock and volumetric or tier flags for a quick basket add.
 */
package app.product.model

data class QuickAddToBasketUIModel(
    val quantity: Int,
    val availableStock: Long,
    val isVolumetric: Boolean,
    val isTierBased: Boolean,
)
