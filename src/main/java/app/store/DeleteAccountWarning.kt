/*
 * Draws the banner at the top of the delete-account screen: a centred 64dp icon, a title and a
 * body text stacked in a full-width column on the section background. Each text uses its own
 * colour, weight and font resource from the theme objects.
 */
package app.store

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.AppTypography

@Composable
fun DeleteAccountWarning() {
    // The background is applied before the 16dp padding, so the coloured area includes that
    // padding.
    Column(
        modifier = Modifier
            .padding(0.dp)
            .background(AppColors.sectionBackground)
            .padding(16.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This fixed English description is what accessibility services read for the icon.
        Image(
            painter = painterResource(2131231680),
            contentDescription = "Account delete icon",
            modifier = Modifier.size(64.dp)
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(2132017624),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = AppColors.warningTitle,
                fontSize = 16.sp,
                fontWeight = AppTypography.titleWeight,
                fontFamily = FontFamily(Font(2131296261))
            )
        )
        Spacer(Modifier.height(12.dp))
        Text(
            text = stringResource(2132017623),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = AppColors.warningBody,
                fontSize = 14.sp,
                fontWeight = AppTypography.bodyWeight,
                fontFamily = FontFamily(Font(2131296264)),
                letterSpacing = 0.16.sp
            )
        )
        // This spacer adds to the 16dp padding, giving 32dp below the body text against 16dp above
        // the icon.
        Spacer(Modifier.height(16.dp))
    }
}
