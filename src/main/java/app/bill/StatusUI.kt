/*
 * Holds how a status is drawn; textColor and text have no defaults.
 */
package app.bill

import androidx.compose.ui.graphics.Color
import theme.AppColors

data class StatusUI(
    val textColor: Color,
    // drawable resource id
    val icon: Int = 2131231583,
    val text: Any,
    var bgColor: Color = AppColors.statusBackground,
)
