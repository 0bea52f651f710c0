package app.signup.profile

import M0.j0_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppDimens
import s1.F_2

/**
 * Shared header pieces for the profile sign-up screen, held as composable lambdas so the same
 * instances can be passed straight into TopAppBar and Scaffold slots.
 */
object ProfileComposables {

    val titleContent: @Composable () -> Unit = {
        Column {
            Text(
                "Enter details",
                fontSize = 24.sp,
                fontWeight = F_2.l,
                fontFamily = FontFamily(Font(2131296266))
            )
            Spacer(Modifier.height(AppDimens.titleSpacing))
            Text(
                "Tell us about yourself",
                fontSize = 14.sp,
                fontWeight = F_2.i,
                fontFamily = FontFamily(Font(2131296264))
            )
        }
    }

    /**
     * Fixed 85dp height so the two-line title set up in titleContent fits inside the bar.
     */
    val topBarContent: @Composable () -> Unit = {
        TopAppBar(
            title = titleContent,
            modifier = Modifier.height(85.dp),
            backgroundColor = j0_2.e,
            elevation = AppDimens.topBarElevation,
        )
    }
}
