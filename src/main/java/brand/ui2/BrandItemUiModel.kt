/*
 * Describes one brand row: its id and name, an image or a text label, and its promo, selection and
 * enabled flags.
 */
package brand.ui2

data class BrandItemUiModel(
    val id: String,
    val name: String,
    val imageUrl: String,
    val isPromoApplied: Boolean,
    val isSelected: Boolean,
    val useTextInsteadOfImage: Boolean,
    val isEnabled: Boolean
)
