/*
 * Draws the coin drawable with default horizontal padding and size taken from the app dimensions.
 */
package app.airtime.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import theme.AppDimens

/**
 * Any modifier a caller passes replaces the default padding and size entirely.
 */
@Composable
fun CoinIcon(
    modifier: Modifier = Modifier
        .padding(horizontal = AppDimens.iconPadding)
        .size(AppDimens.iconSize),
) {
    Image(
        painter = painterResource(id = R.drawable.ic_coin),
        contentDescription = "coin",
        modifier = modifier,
    )
}
