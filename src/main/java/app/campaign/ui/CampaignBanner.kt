/*
 * Lays out one campaign card in a full-width ConstraintLayout: two tinted icons pinned to the left
 * and right edges, and a bordered surface box holding either the palette's label row or a
 * CampaignView. A CampaignBadge is anchored to the box's top edge and a CampaignPeriod with
 * formatted start and end dates sits below it. Vertical placement comes from two guidelines set as
 * fractions of the layout's height. The ThemeColors palette supplies the tints, border and label,
 * and CampaignData supplies progress, the featured flag and the dates.
 */
package app.campaign.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import campaign.hub2.ThemeColors
import app.campaign.model.CampaignData
import theme.AppColors
import theme.AppDimens
import app.format.formatDate

/*
|==========================================================================
| CampaignBanner.kt
|==========================================================================
|
| ОПИС:
| Композабл-компонент картки кампанії.
| Показує: дві іконки, рамку з підписом або вмістом кампанії,
| бейдж над рамкою та дати кампанії під нею.
|
*/

@Composable
fun showCampaign(
    modifier: Modifier = Modifier,
    campaignPalette: ThemeColors,
    campaign: CampaignData,
    showBadge: Boolean = true,
    showIcon: Boolean = false
) {
    ConstraintLayout(modifier = modifier.fillMaxWidth()) {
        val (leftIcon, period) = createRefs()
        val (card, rightIcon, badge) = createRefs()
        // Each guideline sits at a fraction of the layout's height; for a layout 200dp tall, the
        // box top lands at 20dp and the icons' top at 112dp.
        val cardTop = createGuidelineFromTop(0.1f)
        val iconsTop = createGuidelineFromTop(0.56f)

        Image(
            painter = painterResource(2131231620),
            contentDescription = "",
            modifier = Modifier.constrainAs(leftIcon) {
                start.linkTo(parent.start)
                top.linkTo(iconsTop)
            },
            colorFilter = ColorFilter.tint(campaignPalette.iconTint)
        )

        Image(
            painter = painterResource(2131231627),
            contentDescription = "",
            modifier = Modifier.constrainAs(rightIcon) {
                end.linkTo(parent.end)
                top.linkTo(iconsTop)
            },
            colorFilter = ColorFilter.tint(campaignPalette.iconTint)
        )

        Box(
            modifier = Modifier
                .border(AppDimens.spaceXs, campaignPalette.borderColor, RoundedCornerShape(8.dp))
                .background(AppColors.surface, RoundedCornerShape(8.dp))
                .padding(AppDimens.spaceM)
                .constrainAs(card) {
                    start.linkTo(parent.start, AppDimens.spaceM)
                    end.linkTo(parent.end, AppDimens.spaceM)
                    top.linkTo(cardTop)
                    width = Dimension.fillToConstraints
                }
        ) {
            // With showIcon true, the box shows the palette's label icon and text instead of the
            // campaign content; it defaults to false, so callers using the defaults get
            // CampaignView.
            if (showIcon) {
                Row(modifier = Modifier.align(Alignment.Center)) {
                    Image(
                        painter = painterResource(campaignPalette.labelIconRes),
                        contentDescription = "",
                        modifier = Modifier
                    )
                    Text(
                        text = campaignPalette.labelText,
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(start = AppDimens.spaceXs)
                    )
                }
            } else {
                CampaignView(
                    Modifier
                        .wrapContentWidth()
                        .align(Alignment.Center),
                    (campaign.progress / 100).toFloat(),
                    campaign,
                    campaignPalette
                )
            }
        }

        // Бейдж трохи заходить на верхній край рамки
        CampaignBadge(
            Modifier.constrainAs(badge) {
                // Linking both start and end to the box centres the badge over it; it is emitted
                // after the box, so it is drawn on top where they overlap.
                start.linkTo(card.start)
                end.linkTo(card.end)
                top.linkTo(card.top, (-10).dp)
            },
            campaign.isFeatured
        )

        // The dates are centred between the two icons rather than across the box, spaceS below the
        // box. showBadge is passed here, while the badge itself is driven by campaign.isFeatured.
        CampaignPeriod(
            Modifier.constrainAs(period) {
                start.linkTo(leftIcon.end)
                end.linkTo(rightIcon.start)
                top.linkTo(card.bottom, AppDimens.spaceS)
            },
            formatDate(campaign.startDate),
            formatDate(campaign.endDate),
            showBadge
        )
    }
}
