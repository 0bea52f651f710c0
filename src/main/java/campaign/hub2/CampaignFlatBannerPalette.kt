/*
 * Groups a flat banner's background colour, optional background image resource, text border colour
 * and title text.
 */
package campaign.hub2

import androidx.compose.ui.graphics.Color
import app.branerio.UiText

data class CampaignFlatBannerPalette(
    val bgColor: Color,
    val bgImage: Int?,
    val textBoarderColor: Color,
    val titleText: UiText
)
