/*
 * Shows the error drawable with padding only on its end side, leaving a gap of AppDimens.iconSize
 * before whatever follows it in a row.
 */
package app.coins.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import theme.AppDimens

@Composable
fun ErrorIcon() {
    Image(
        painter = painterResource(id = R.drawable.ic_error),
        contentDescription = "error",
        modifier = Modifier.padding(end = AppDimens.iconSize),
    )
}
