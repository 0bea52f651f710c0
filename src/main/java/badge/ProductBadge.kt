/*
 * Draws the badge drawable as a fixed image whose size and placement come entirely from the
 * caller's modifier. The text is its content description for accessibility services.
 */
package badge

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.R

/**
 * The made-in-Pakistan badge a card draws over its image's bottom-start corner.
 */
@Composable
fun ProductBadge(modifier: Modifier) {
    Image(painterResource(R.drawable.europe_pakistan), "Made in Pakistan", modifier)
}
