/*
 * Provides Compose pieces for a campaign card: a header, a progress track, a bordered card body
 * and a loading spinner. Most texts and colours are taken from the ThemeColors value each function
 * receives.
 */
package app.campaign.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.sp
import app.campaign.model.CampaignData
import campaign.hub2.ThemeColors
import theme.AppColors
import theme.AppDimens

/** The hub card's header: the header line (target or congratulation) and the reward subtitle. */
@Composable
fun CampaignHeader(modifier: Modifier, colors: ThemeColors, campaign: CampaignData) {
    Column(modifier = modifier) {
        // Only the header line gets the title colour and 18sp size; the subtitle uses the Text
        // defaults.
        Text(text = colors.header, color = AppColors.titleText, fontSize = 18.sp)
        Text(text = colors.subtitle)
    }
}

/** The progress track filled to the achieved share, with the achieved and target amounts under it. */
@Composable
fun CampaignProgressBar(modifier: Modifier, progress: Float, campaign: CampaignData, colors: ThemeColors) {
    Column(modifier = modifier) {
        // The outer Box is the full-width rounded track in the inactive colour, and the inner Box
        // fills its height and a share of its width, so the track shows through the unfilled part.
        Box(
            Modifier
                .fillMaxWidth()
                .height(AppDimens.progressBarHeight)
                .clip(RoundedCornerShape(80))
                .background(AppColors.inactive)
        ) {
            // coerceIn clamps the fraction, so 1.3 draws a full bar and -0.2 an empty one; a
            // percentage such as CampaignData.progress of 45.0 would clamp to 1, so it must first
            // become 0.45.
            Box(Modifier.fillMaxWidth(progress.coerceIn(0f, 1f)).fillMaxHeight().background(colors.accent))
        }
        Text(text = colors.donationText, color = AppColors.titleText)
    }
}

/** The card alone (an expired campaign): its status pill text, or its reward subtitle. */
@Composable
fun CampaignCard(modifier: Modifier, colors: ThemeColors, campaign: CampaignData) {
    // The border is applied before the padding, so the padding sits inside the border; the corner
    // radius reuses cardPadding and the border width is spaceXs.
    Column(
        modifier = modifier
            .border(AppDimens.spaceXs, colors.borderColor, RoundedCornerShape(AppDimens.cardPadding))
            .padding(AppDimens.cardPadding)
    ) {
        Text(text = colors.subtitle)
        // The status line appears only when filingStatus is non-null; otherwise the card shows
        // just the subtitle.
        colors.filingStatus?.let { Text(text = it.text) }
    }
}

/** The loading indicator, shown while the hub loads. */
@Composable
fun ProgressBar(isLoading: Boolean) {
    // Nothing is emitted when not loading, so the indicator takes no space in the layout.
    if (isLoading) {
        CircularProgressIndicator()
    }
}
