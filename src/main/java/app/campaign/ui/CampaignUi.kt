/*
 * Renders a campaign progress bar: a rounded track, vertically centred, whose accent fill covers
 * the padding fraction of its width. The marker and counter from CampaignContent are layered over
 * it in the same Box. The same padding value drives both the fill and the marker.
 */
package app.campaign.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.constraintlayout.compose.ConstraintLayout
import app.campaign.model.CampaignData
import campaign.hub2.ThemeColors
import app.palette.ProgressTrackColor
import theme.AppDimens as Dimens

@Composable
fun CampaignView(
    modifier: Modifier,
    padding: Float,
    campaign: CampaignData,
    theme: ThemeColors
) {
    Box(modifier = modifier) {
        // Clip comes before background, so both the track colour and the fill inside it are cut to
        // the rounded shape.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(80))
                .background(ProgressTrackColor)
                .height(Dimens.progressBarHeight)
                .fillMaxWidth()
                .align(Alignment.Center)
        ) {
            // The fill's width is the padding fraction of the track, so 0.25 fills a quarter and 0
            // draws nothing.
            Spacer(
                Modifier
                    .background(theme.accent)
                    .fillMaxHeight()
                    .fillMaxWidth(padding)
            )
        }
        // Declared after the track, so the Box draws the marker and counter on top of it.
        ConstraintLayout(modifier = Modifier.wrapContentSize()) {
            CampaignContent(padding, campaign, theme)
        }
    }
}
