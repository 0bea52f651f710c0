/*
 * Shows the coin drawable with horizontal padding equal to AppDimens.iconSize on both sides, so it
 * sits spaced between its neighbours in a row.
 */
package app.coins.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import theme.AppDimens

@Composable
fun CoinIcon() {
    Image(
        painter = painterResource(id = R.drawable.ic_coin),
        contentDescription = "coin",
        modifier = Modifier.padding(horizontal = AppDimens.iconSize),
    )
}
