/*
 * Renders a full-width black button whose label is the checkout title string in upper case, and
 * hands clicks straight to the caller's handler.
 */
package delegate

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.identity.AppButton
import androidx.compose.ui.res.stringResource
import theme.AppColors as DesignColors
import theme.FontWeights

@Composable
fun ActionButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // fillMaxWidth is chained after the caller's modifier, so any size or padding the caller set
    // is applied first.
    AppButton.Button(
        modifier = modifier.fillMaxWidth(),
        backgroundColor = Color.Black,
        text = stringResource(R.string.checkout_title).uppercase(),
        textColor = DesignColors.buttonContent,
        textStyle = TextStyle(
            color = DesignColors.buttonLabel,
            fontSize = 14.sp,
            fontWeight = FontWeights.button,
            fontFamily = FontFamily(Font(2131296265)),
            letterSpacing = 1.2.sp,
            textAlign = TextAlign.Center
        ),
        onClick = onClick
    )
}
