/*
 * Shows an optional header image, then the campaign card with its default badge and icon flags.
 */
package app.campaign.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import campaign.hub2.ThemeColors
import app.campaign.model.CampaignData

/*
| Картка кампанії з необов'язковим зображенням-заголовком над нею.
*/

@Composable
fun CampaignHeaderBanner(palette: ThemeColors, modifier: Modifier, campaign: CampaignData) {
    // The image appears only when header and its imageRes are both non-null. The image and the
    // card are emitted with no wrapping layout, so the caller's container arranges them, and
    // modifier reaches only the card.
    palette.header?.imageRes?.let { imageRes ->
        Image(
            painter = painterResource(imageRes),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp),
            contentScale = ContentScale.Crop
        )
    }
    showCampaign(modifier, palette, campaign)
}
