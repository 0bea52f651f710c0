/*
 * Describes the look and text of a campaign screen: headline flag, border, title and coin icon,
 * progress bar colour, toolbar title, and an optional flat banner together with the
 * flatBannerShown flag.
 */
package campaign.hub2

import androidx.compose.ui.graphics.Color
import app.branerio.UiText

data class CampaignPalette(
    val color: Color,
    val headlineFlagColor: Color,
    val headlineBorderColor: Color,
    val bottomHeadlineText: String,
    val bottomHeadlineBgColor: Color,
    val headlineTitleText: UiText,
    val headlineDateRangeVisible: Boolean,
    val headlineCoinIcon: Int,
    val progressBarColor: Color,
    val flatBannerShown: Boolean,
    val flatBanner: CampaignFlatBannerPalette?,
    val toolBarTitle: String
)
