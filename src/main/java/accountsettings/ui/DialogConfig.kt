/*
 * Describes the text, colours, icon and dismissal rules of a confirmation dialog.
 */
package accountsettings.ui

import androidx.compose.ui.graphics.Color

/**
 * imgIcon defaults to a drawable. A value of -1 makes showConfirmDialog skip the icon entirely.
 */
data class DialogConfig(
    val title: String,
    val message: String,
    val dismissButtonText: String,
    val confirmButtonText: String,
    val buttonColor: Color,
    val isDismissibleOnClickOutside: Boolean = true,
    val isDismissible: Boolean = true,
    val imgIcon: Int = R.drawable.brandui_ic_red_exclamation,
    val isDismissButtonDrawable: Boolean = true,
    val isDismissibleOnAction: Boolean = true
)
