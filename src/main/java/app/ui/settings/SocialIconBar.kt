/*
 * Draws a centered row of four tappable icons, one each for Discord, GitHub, YouTube and Telegram.
 * A tap reports only the matching SocialPlatform value to onSocialIconClick, and the caller
 * decides what happens next. The row keeps no state. Every icon takes its size, padding and
 * spacing from AppDimens, so those shared values set the look of the whole bar.
 */
package app.ui.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.R
import app.profile.SocialPlatform
import theme.AppDimens

@Composable
fun SocialIconRow(onSocialIconClick: (SocialPlatform) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
        // Because size comes before padding, the icon keeps an outer size of iconSize and its
        // glyph is inset by iconPadding. Because clickable comes after padding, the tap area is
        // only that inset region.
        Icon(painterResource(R.drawable.ic_discord), contentDescription = null,
            modifier = Modifier
                .size(AppDimens.iconSize)
                .padding(AppDimens.iconPadding)
                .clickable { onSocialIconClick(SocialPlatform.DISCORD) })
        // Spacers go only between icons, so the group has no trailing gap and stays centered as a
        // whole.
        Spacer(modifier = Modifier.width(AppDimens.iconSpacing))

        Icon(painterResource(R.drawable.ic_github), contentDescription = null,
            modifier = Modifier
                .size(AppDimens.iconSize)
                .padding(AppDimens.iconPadding)
                .clickable { onSocialIconClick(SocialPlatform.GITHUB) })
        Spacer(modifier = Modifier.width(AppDimens.iconSpacing))

        Icon(painterResource(R.drawable.ic_youtube), contentDescription = null,
            modifier = Modifier
                .size(AppDimens.iconSize)
                .padding(AppDimens.iconPadding)
                .clickable { onSocialIconClick(SocialPlatform.YOUTUBE) })
        Spacer(modifier = Modifier.width(AppDimens.iconSpacing))

        // The last icon has no spacer after it. A new platform needs its own Icon block, with a
        // spacer added before it.
        Icon(painterResource(R.drawable.ic_telegram), contentDescription = null,
            modifier = Modifier
                .size(AppDimens.iconSize)
                .padding(AppDimens.iconPadding)
                .clickable { onSocialIconClick(SocialPlatform.TELEGRAM) })
    }
}
