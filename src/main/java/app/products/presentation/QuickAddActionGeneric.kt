/*
 * Groups the three quick-add basket callbacks, each applied to one item.
 */
package app.products.presentation

data class QuickAddActionGeneric<T>(
  val onQuickAddToBasketIncreased: (T) -> Unit,
  val onQuickAddToBasketDecreased: (T) -> Unit,
  val onQuickAddToBasketItemRemoved: (T) -> Unit,
)
