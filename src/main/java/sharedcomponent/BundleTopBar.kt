/*
 * Draws a full-width row whose background and title both follow the single isScrolled flag. While
 * the flag is false, the row is transparent and shows only the back arrow. The caller's modifier
 * comes first in the chain, so its own size or offset applies before fillMaxWidth.
 */
package sharedcomponent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import theme.AppColors
import theme.TextSizes

/**
 * The bundle screen's top bar over its content: the back button and, once the content has scrolled
 * past the title ([isScrolled]), the title on a surface background.
 */
@Composable
fun BundleTopBar(modifier: Modifier, title: String, onBackPressed: () -> Unit, isScrolled: Boolean) {
    Row(
        modifier = modifier.fillMaxWidth().background(if (isScrolled) AppColors.Surface else Color.Transparent),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon's content description is null, so accessibility services announce no label for
        // the back button.
        IconButton(onBackPressed) { Icon(Icons.Filled.ArrowBack, null) }
        if (isScrolled) Text(title, fontSize = TextSizes.title, fontWeight = FontWeight.Medium)
    }
}
