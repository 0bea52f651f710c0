/*
 * Holds a shared composable lambda that draws nothing.
 */
package accountsettings.ui

import androidx.compose.runtime.Composable

internal object ComposableCache {
    // Empty composable content
    val lambda: @Composable () -> Unit = {}
}
