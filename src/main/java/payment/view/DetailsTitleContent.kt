/*
 * Shows a fixed heading text at 24 sp, exposed as a lambda through
 * DetailsHolder.detailsTitleLambda.
 */
package payment.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

/**
 * "Details" title text.
 */
internal object DetailsTitleContent {
    @Composable
    fun Content() {
        // The colour and font come from raw resource IDs rather than R references, so they are
        // resolved against the app's resources at runtime.
        Text(
            text = "Details",
            style = TextStyle(
                color = colorResource(id = 2131099687),
                fontSize = 24.sp,
                fontFamily = FontFamily(Font(2131296266))
            )
        )
    }
}
