/*
 * Pairs an optional quick-add UI model with basket and bulk-add callbacks.
 */
package app.products.presentation

import app.product.model.QuickAddToBasketUiModel

data class QuickAddInfo<T>(
  val quickAddUIModel: QuickAddToBasketUiModel?,
  val quickAddActionGeneric: QuickAddActionGeneric<T>,
  val onQuickAddBulk: (T) -> Unit,
)
