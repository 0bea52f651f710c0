/*
 * Draws a small rounded card in the brand colours of the given ThemeColors: the optional brand
 * icon fills the card behind a padded column holding the palette title in a bordered pill and a
 * compact CampaignProgress beneath it. The theme must carry a brand palette, because the code
 * unwraps it without a fallback.
 */
package app.campaign.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.campaign.model.CampaignData
import theme.AppColors
import theme.AppDimens
import campaign.hub2.ThemeColors

/**
 * Shows the palette's brand colours on a rounded background: the optional brand image filling the
 * box, the palette title in a bordered pill, and the campaign progress below it.
 */
@Composable
internal fun paletteSwatch(
  modifier: Modifier,
  themeColors: ThemeColors,
  campaign: CampaignData,
) {
  // The !! throws when brandPalette is null, so this card can only be shown for themes that have
  // one, unlike CampaignBanner, which falls back to the default surface colour.
  val colors = themeColors.brandPalette!!
  Box(
    modifier = modifier.background(colors.background, RoundedCornerShape(AppDimens.paddingSmall)),
  ) {
    // The image is added to the Box before the column, so it draws underneath the title and
    // progress.
    colors.icon?.let {
      Image(
        painter = painterResource(it),
        contentDescription = "",
        modifier = Modifier.fillMaxSize(1f),
        contentScale = ContentScale.FillHeight,
      )
    }
    Column(
      modifier = Modifier.padding(
        horizontal = AppDimens.paddingSmall,
        vertical = AppDimens.spacing,
      ),
    ) {
      // Background and border come before padding in the chain, so the 24.dp horizontal padding
      // lies inside the bordered pill.
      Text(
        text = colors.title,
        modifier = Modifier
          .background(AppColors.surface, RoundedCornerShape(AppDimens.paddingLarge))
          .border(
            1.dp,
            colors.borderColor,
            RoundedCornerShape(AppDimens.paddingLarge)
          )
          .padding(horizontal = 24.dp, vertical = AppDimens.paddingSmall)
          .align(Alignment.CenterHorizontally),
      )
      CampaignProgress(
        themeColors = themeColors,
        campaign = campaign,
        accent = themeColors.accent,
        compact = true,
      )
    }
  }
}
