/*
 * A thin wrapper: painterResource loads resId and Image draws it with no modifier, at the
 * painter's own size.
 */
package images

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/** Draws the drawable [resId] with the given content description. */
@Composable
fun ResourceImage(resId: Int, contentDescription: String) {
    Image(painterResource(resId), contentDescription)
}
