/*
 * Draws a milestone palette's icon inside a circular border in palette.color. The icon box is
 * pinned to the top of a ConstraintLayout and centered horizontally within it.
 */
package app.campaign.ladder

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.campaign.ladder2.MilestonePalette

@Composable
fun PaletteCard(modifier: Modifier, palette: MilestonePalette) {
    ConstraintLayout(modifier = modifier) {
        // Creates the single reference that the icon box constrains itself with.
        val (iconRef) = createRefs()
        Box(
            modifier = Modifier
                .constrainAs(iconRef) {
                    // Linking both start and end to the parent centers the box horizontally, and
                    // linking only the top keeps it at the top edge.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(0.dp)
                .border(2.dp, palette.color, CircleShape)
        ) {
            // ContentScale.Inside only scales the icon down when it is larger than the box and
            // never enlarges it.
            Image(
                painter = painterResource(palette.iconRes),
                contentDescription = "",
                contentScale = ContentScale.Inside
            )
        }
    }
}
