/*
 * Defines two composable lambdas for the sign-up profile screen. The first is a two-line title: a
 * heading, a spacer and a subtitle. The second is a white top bar that places that title in its
 * title slot, so any change to titleContent also appears in the bar.
 */
package app.signup.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppDimens

object ProfileComposables {

    val titleContent: @Composable () -> Unit = {
        Column {
            Text(
                "Enter details",
                fontSize = 24.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(2131296266))
            )
            // The gap between heading and subtitle comes from AppDimens.titleSpacing, so it can
            // change without touching this file.
            Spacer(Modifier.height(AppDimens.titleSpacing))
            Text(
                "Tell us about yourself",
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(2131296264))
            )
        }
    }

    /**
     * The height is fixed at 85.dp, so the two text lines plus the spacer from titleContent must
     * fit inside it.
     */
    val topBarContent: @Composable () -> Unit = {
        TopAppBar(
            title = titleContent,
            modifier = Modifier.height(85.dp),
            backgroundColor = Color.White,
            elevation = AppDimens.topBarElevation,
        )
    }
}
