/*
 * Compose wrapper over Material's Button that takes height, elevation and corner radius from
 * AppDimens, so screens pass only colors, text and style.
 */
package app.identity

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import theme.AppDimens

/**
 * The app's filled button under the name some screens call it by: text in textColor and
 * textStyle on backgroundColor, at the app's button height and corner radius.
 */
object AppButton {
    @Composable
    fun Button(
        modifier: Modifier,
        backgroundColor: Color,
        text: String,
        textColor: Color,
        textStyle: TextStyle,
        onClick: () -> Unit,
    ) {
        // Default and pressed elevation are the same value, so the button does not rise when
        // touched.
        androidx.compose.material.Button(
            onClick = onClick,
            modifier = modifier.height(AppDimens.buttonHeight),
            elevation = ButtonDefaults.elevation(AppDimens.buttonElevation, AppDimens.buttonElevation),
            shape = RoundedCornerShape(AppDimens.buttonCornerRadius),
            colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor, contentColor = textColor),
        ) {
            // Passing textColor to Text as well means it takes precedence over any color set in
            // textStyle.
            Text(text = text, color = textColor, style = textStyle)
        }
    }
}
