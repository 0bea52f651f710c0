/*
 * Holds an empty composable lambda that draws nothing.
 */
package brand.ui

import androidx.compose.runtime.Composable

val previewContent: @Composable () -> Unit = {}
