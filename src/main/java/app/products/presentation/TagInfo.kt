/*
 * Display settings for a product tag; the defaults describe a visible bundle tag.
 */
package app.products.presentation

data class TagInfo(
  val tag: String = "Bundle",
  val visibility: Boolean = true,
  val backgroundColor: Long = 0xFF9F5382,
  val textColor: Long = 0xFFFFFFFF,
)
