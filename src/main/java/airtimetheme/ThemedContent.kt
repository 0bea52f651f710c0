/*
 * Wraps airtime content in the host's theme composition local and in a Material theme coloured
 * from that theme.
 */
package airtimetheme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import theme.AppThemeValues

/** Draws the airtime screens in the host's theme, its primary button colour as the primary colour. */
@Composable
fun showThemedContent(theme: ProvidedValue<AppThemeValues>, content: @Composable () -> Unit) {
    CompositionLocalProvider(theme) {
        // Only primary is overridden; every other colour keeps Material's light defaults.
        MaterialTheme(colors = lightColors(primary = theme.value.primaryButton.color), content = content)
    }
}
