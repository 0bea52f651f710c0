/*
 * Shows a drawable resource as a clickable icon button, tinted black unless the caller passes
 * another tint.
 */
package app.ui.connection

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

@Composable
fun AppIconButton(
    modifier: Modifier = Modifier,
    iconRes: Int,
    onClick: () -> Unit,
    tint: Color = Color.Black,
) {
    // The id is resolved while composing, so iconRes must name a drawable that exists.
    val painter = painterResource(id = iconRes)
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(painter = painter, contentDescription = "onIconClick", tint = tint)
    }
}
