/*
 * Supplies the load-wallet screen's field spacing, description styling, error appearance, and the
 * hint, prefix and label strings for its amount and mobile fields.
 */
package app.ui.style

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class LoadWalletScreen(
    val spacingBetweenFields: Dp,
    val descriptionStyle: TextStyle,
    val isErrorDrawableShown: Boolean,
    val errorDescriptionColor: Color,
    val amountHint: String,
    val amountPrefix:String,
    val mobileHint: String,
    val mobilePrefix:String,
    val mobileLabel:String,
    val amountLabel:String

)
