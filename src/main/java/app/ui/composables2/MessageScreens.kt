/*
 * Builds a block of informational text: a title, a secondary line and three bulleted rows, all
 * taken from string resources. These functions emit their pieces without a wrapping container, so
 * the layout that calls InfoSection decides how they are stacked.
 */
package app.ui.composables2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.FontWeights

object MessageScreens {
    @Composable
    @JvmStatic
    fun InfoRow(text: String) {
        // Each row spans the full width with 8 dp above it. The bullet is centred vertically
        // against the text, even when the text wraps onto several lines.
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            InfoBullet()
            Spacer(Modifier.width(16.dp))
            Text(
                text,
                style = TextStyle(
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(2131296264)),
                    fontWeight = FontWeights.body,
                    color = AppColors.textPrimary,
                    letterSpacing = 0.16.em,
                ),
            )
        }
    }

    @Composable
    @JvmStatic
    fun InfoRows() {
        // The three rows are emitted straight into the caller's layout rather than grouped, so
        // they appear one below another only inside a vertical container.
        InfoRow(stringResource(2132017627))
        InfoRow(stringResource(2132017628))
        InfoRow(stringResource(2132017629))
    }

    @Composable
    @JvmStatic
    fun InfoSection() {
        Text(
            stringResource(2132018498),
            style = TextStyle(
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(2131296263)),
                fontWeight = FontWeights.title,
                color = AppColors.textPrimary,
            ),
        )
        // The 6 dp and 12 dp spacers only add vertical gaps when the caller lays these items out
        // in a column.
        Spacer(Modifier.height(6.dp))
        Text(
            stringResource(2132017630),
            style = TextStyle(
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(2131296264)),
                fontWeight = FontWeights.body,
                color = AppColors.textSecondary,
                letterSpacing = 0.16.em,
            ),
        )
        Spacer(Modifier.height(12.dp))
        InfoRows()
    }
}

/** The small round bullet before each info row. */
@Composable
fun InfoBullet() {
    // Clip comes before background, so the fill is drawn as a 6 dp circle; in the reverse order it
    // would be a square.
    Box(Modifier.size(6.dp).clip(CircleShape).background(AppColors.textPrimary))
}
