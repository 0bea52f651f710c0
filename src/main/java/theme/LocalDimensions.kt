/*
 * Gives bundle image sizes through a static composition local. Its default Dimensions is 240.dp
 * high with a 180.dp size, and a provider above a screen can replace it.
 */
package theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes of the bundle screen's image block. */
class Dimensions(val bundleImageHeight: Dp = 240.dp, val bundleImageSize: Dp = 180.dp)

val LocalDimensions = staticCompositionLocalOf { Dimensions() }
