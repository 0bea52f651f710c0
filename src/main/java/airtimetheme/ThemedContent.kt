package airtimetheme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import com.tech.bazaar.airtime.ui.common.theme.AirtimeTheme

/** Draws the airtime screens in the host's airtime theme. */
@Composable
fun showThemedContent(theme: AirtimeTheme, content: @Composable () -> Unit) {
    MaterialTheme(colors = lightColors(primary = theme.primary), content = content)
}
