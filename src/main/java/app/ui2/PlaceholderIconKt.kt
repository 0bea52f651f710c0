/*
 * Draws the placeholder drawable at whatever size and position the caller's modifier gives, with
 * no layout of its own.
 */
package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

@Composable
fun PlaceholderIcon(
    modifier: Modifier
) {
    val painter = painterResource(R.drawable.ic_placeholder)
    val contentDescription = ""

    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier,
    )
}
