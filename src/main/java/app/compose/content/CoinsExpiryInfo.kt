/*
 * Single-row composable that draws an icon next to a sentence built from a WalletCoinsExpiry, both
 * in the caller's tint.
 */
package app.compose.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.tech.bazaar.shared.wallet.domain.model.WalletCoinsExpiry
import theme.AppDimens
import theme.TextSizes

/**
 * The wallet header's line on the coins that expire next: the icon, then the count and the date
 * the wallet answered (an empty expiry shows 0 coins and no date).
 */
@Composable
fun CoinsExpiryInfo(
    expiry: WalletCoinsExpiry,
    modifier: Modifier,
    iconRes: Int,
    tint: Color,
) {
    // Padding is appended to the caller's modifier, and spacedBy puts SpacingSmall between the
    // icon and the text.
    Row(
        modifier = modifier.padding(horizontal = AppDimens.SpacingMedium, vertical = AppDimens.SpacingSmall),
        horizontalArrangement = Arrangement.spacedBy(AppDimens.SpacingSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description because the text beside it carries the information.
        Icon(painterResource(iconRes), contentDescription = null, tint = tint)
        // The count and date are inserted as the model holds them, so 120 gives "120 coins expire
        // on " followed by the date text; the sentence is fixed English, not a string resource.
        Text("${expiry.expiringCoins} coins expire on ${expiry.expiryDate}", color = tint, fontSize = TextSizes.label)
    }
}
