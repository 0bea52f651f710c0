/*
 * Draws a text label on an elevated, bordered, rounded surface, and hands the text itself to
 * TitleText.
 */
package app.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppColors

class SurfaceLabel(private val label: String) {

    @Composable
    operator fun invoke() {
        Surface(
            modifier = Modifier.padding(8.dp),
            shape = RoundedCornerShape(8.dp),
            color = AppColors.chipBackground,
            border = BorderStroke(1.dp, AppColors.labelBorder),
            elevation = 4.dp
        ) {
            // TitleText is constructed and then invoked with the trailing (). The text gets its
            // own 12dp padding inside the surface, which sits within its 8dp outer padding.
            TitleText(label)()
        }
    }
}
