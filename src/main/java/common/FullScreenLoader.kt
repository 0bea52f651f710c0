/*
 * Draws an empty full-screen placeholder in the screen background colour.
 */
package common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.AppColors

/**
 * The home screen while it has no user yet (HomeScreen): the plain screen background, with no
 * animation, since the wait may not end (a guest outside every zone gets no user).
 */
@Composable
fun FullScreenLoader() {
    // fillMaxSize takes all the space the parent offers, so the coloured box covers that whole
    // area.
    Box(Modifier.fillMaxSize().background(AppColors.screenBackground))
}
