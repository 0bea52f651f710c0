/*
 * Carries the heading text shown above a brand list.
 */
package brand.ui2

data class BrandHeaderModel(
    val heading: String = ""
)
