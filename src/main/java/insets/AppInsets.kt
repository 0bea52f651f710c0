/*
 * Holds one zero-sized WindowInsets value. A top app bar given it adds no padding on any side.
 */
package insets

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.dp

/**
 * Window insets the app's bars take. The app's windows are not drawn edge to edge (the system
 * keeps the status bar), so the top app bar takes none.
 */
object AppInsets {
    val topAppBar: WindowInsets = WindowInsets(0.dp, 0.dp, 0.dp, 0.dp)
}
