/*
 * Composables that draw a campaign's banner and its reward row straight from a CampaignData and a
 * ThemeColors, holding no state of their own, so every value is recomputed from the parameters on
 * each recomposition. CampaignBanner measures its available width, turns it into a 16:9 tile
 * height and hands that to the panel, which it stacks under the header. The panel picks between a
 * centred play button at that height and the plain details text, depending on whether the campaign
 * has a video URL. RewardHeader works on its own and builds one Row whose children change with
 * whether the campaign status is COMPLETED.
 */
package app.campaign.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.campaign.ladder.RewardBox
import app.campaign.ladder.RewardLabel
import app.campaign.ladder.RewardText
import app.campaign.model.CampaignData
import theme.AppColors
import theme.AppDimens
import app.util.Currencies
import campaign.hub2.ThemeColors
import com.dorbelia.database.entity.FulfillmentStatus

/**
 * The campaign banner: a rectangular surface tinted with the palette's brand background (or the
 * default surface colour when the palette has none), holding the campaign header and panel.
 */
@Composable
fun CampaignBanner(
  modifier: Modifier,
  campaignPalette: ThemeColors,
  campaign: CampaignData,
) {
  // The caller's modifier is not applied to this Surface but to the constrained box inside it, so
  // size and padding from the caller act within the tinted background.
  Surface(
    shape = RectangleShape,
    color = campaignPalette.brandPalette?.background ?: AppColors.surface,
  ) {
    // The tile height comes from the measured width, for example 360.dp wide gives 360 × 9 / 16 =
    // 202.5.dp tall, and grows or shrinks with the width.
    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
      // The media tile is sized from the available width as a fixed 16:9 tile.
      val mediaHeight = maxWidth * (9f / 16f)

      Column(
        modifier = Modifier.fillMaxWidth(),
      ) {
        // The header comes first and the panel second, so the title always sits above the media
        // tile or the details text.
        campaignHeader(campaign = campaign)

        campaignPanel(
          campaign = campaign,
          mediaTileHeight = mediaHeight,
        )
      }
    }
  }
}

/**
 * The campaign title row with the campaign name on a single line.
 */
@Composable
private fun campaignHeader(campaign: CampaignData) {
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = AppDimens.paddingMedium, vertical = AppDimens.paddingMedium),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // weight(1f) gives the name column the rest of the row's width, so a long name is cut off with
    // an ellipsis at the row's edge rather than pushing past it.
    Column(modifier = Modifier.weight(1f)) {
      Text(
        modifier = Modifier,
        text = campaign.name,
        style = TextStyle(
          fontSize = 18.sp,
          color = AppColors.white,
          fontWeight = FontWeight.SemiBold,
          fontFamily = FontFamily(Font(R.font.font_regular, FontWeight.SemiBold)),
        ),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
      )
    }
  }
}

/** The campaign panel: the media tile with a play button, or the campaign details as text. */
@Composable
private fun campaignPanel(
  campaign: CampaignData,
  mediaTileHeight: Dp?,
) {
  // Only an empty videoUrl leads to the text branch; any non-empty string shows the play tile,
  // whatever it contains.
  val hasMedia = campaign.videoUrl.isNotEmpty()
  val videoPlayBackgroundColor = AppColors.gray900

  Column(
    modifier = Modifier
      .fillMaxWidth()
      .background(videoPlayBackgroundColor),
  ) {
    // mediaTileHeight is read with !! only in this branch, so a null height throws here;
    // CampaignBanner passes a height computed from its width.
    if (hasMedia) {
      // The play button sits centred on the media tile.
      Box(
        modifier = Modifier
          .fillMaxWidth()
          .height(mediaTileHeight!!)
          .background(videoPlayBackgroundColor),
        contentAlignment = Alignment.Center,
      ) {
        rewardPlayButton()
      }
    } else {
      // Without media, the campaign details are shown as text.
      Column {
        Text(
          text = campaign.details,
          style = TextStyle(
            fontFamily = FontFamily(Font(R.font.font_regular, FontWeight.Light)),
            fontSize = 14.sp,
            color = Color.White,
          ),
          textAlign = TextAlign.Start,
        )
      }
    }
  }
}

/**
 * The campaign reward row: the coin amount, with a congratulation around it once the campaign is
 * completed, or the per-amount label while it is still running.
 */
@Composable
fun RewardHeader(
  modifier: Modifier,
  campaign: CampaignData,
) {
  Row(
    modifier = modifier,
  ) {
    // When COMPLETED, the row reads prefix text, a 4.dp gap, the coin amount and then " coins!";
    // in every other status it reads the coin amount, a 10.dp gap and the per-day label instead.
    if (campaign.status == FulfillmentStatus.COMPLETED) {
      RewardText("Mubarak ho", textStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily(Font(R.font.font_regular)),
        textAlign = TextAlign.Center,
      ))
      Spacer(Modifier.width(4.dp))
    }
    // The coin amount is converted with toInt() before Currencies.format, so the box shows the
    // formatted whole-number value.
    RewardBox(
      icon = Currencies.format(campaign.coins.toInt()),
      iconStyle = Modifier.wrapContentWidth(),
      textStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily(Font(R.font.font_regular)),
        textAlign = TextAlign.Center,
      ),
      horizontalAlignment = Alignment.CenterHorizontally,
      iconImageStyle = Modifier.size(22.dp),
    )
    if (campaign.status == FulfillmentStatus.COMPLETED) {
      RewardText(" coins!", textStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily(Font(R.font.font_regular)),
        textAlign = TextAlign.Center,
      ))
    }
    // This is the exact complement of the two COMPLETED checks above, so exactly one of the two
    // layouts is built for any status.
    if (campaign.status != FulfillmentStatus.COMPLETED) {
      Spacer(Modifier.width(10.dp))
      RewardLabel(
        text = Currencies.format(campaign.perDay.toInt()) + " Per",
        textStyle = TextStyle(
          fontSize = 16.sp,
          fontWeight = FontWeight.Normal,
          fontFamily = FontFamily(Font(R.font.font_regular)),
          textAlign = TextAlign.Center,
        ),
        iconStyle = Modifier.wrapContentWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        iconImageStyle = Modifier.size(22.dp),
      )
    }
  }
}
