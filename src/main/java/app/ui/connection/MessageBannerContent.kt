/*
 * Lays out the banner: a full-size column in the screen colour centres a padded row, and the row's
 * rounded background holds the message text.
 */
package app.ui.connection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import theme.AppColors
import theme.AppDimens

@Composable
internal fun MessageBannerContent(message: String) {
    // Filling the whole area with the screen background hides whatever lies beneath while the
    // banner is visible, not only the banner's own strip.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.screenBackground),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Modifier order matters here: padding comes before wrapContentSize and background. The
        // rounded background therefore hugs the text instead of spanning the full width, and keeps
        // a margin from the edges.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppDimens.paddingDefault)
                .wrapContentSize()
                .background(AppColors.bannerBackground, MessageBanner.shape)
        ) {
            // The text's own padding sets the gap between the words and the rounded background's
            // edge.
            Text(
                text = message,
                modifier = Modifier.padding(
                    horizontal = AppDimens.paddingHorizontal,
                    vertical = AppDimens.paddingDefault
                ),
                color = AppColors.bannerText,
                fontWeight = FontWeight.Normal,
                style = MaterialTheme.typography.titleSmall
            )
        }
    }
}
