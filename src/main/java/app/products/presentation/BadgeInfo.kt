/*
 * Holds two display flags for product badges, both off by default.
 */
package app.products.presentation

data class BadgeInfo(
  val showMadeInPakistanBadge: Boolean = false,
  val isPercentDiscountShown: Boolean = false,
)
