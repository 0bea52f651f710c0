/*
 * Immutable UI state: an optional variant id, a trigger defaulting to -1, and a bottom-sheet flag.
 */
package app.bundle.ui

data class VariantState(
    val variantId: String? = null,
    val trigger: Int = -1,
    val showBottomSheet: Boolean = false
)
