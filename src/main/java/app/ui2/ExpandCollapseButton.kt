/*
 * Draws a tappable "View More"/"View Less" label with a matching arrow, driven entirely by the
 * expanded flag. It holds no state of its own: a tap only reports the opposite value to onClick,
 * so the caller must store it and pass it back for the button to flip.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import theme.LinkTextColor
import theme.AppDimens
import theme.AppTypography
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.ui.text.font.FontWeight

@Composable
fun ExpandCollapseButton(expanded: Boolean, onClick: (Boolean) -> Unit) {
    // The top padding comes before clickable, so that gap is not part of the tap area; a tap with
    // expanded=false sends true, and the reverse.
    Row(modifier = Modifier.padding(top = AppDimens.contentPadding).clickable {
        onClick(!expanded) }, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing)) {
        Text(text = if (expanded) "View Less" else "View More", style = AppTypography.l.copy(fontWeight = FontWeight.W500), color = LinkTextColor)
        // Label and arrow read the same flag, so they always agree: an up arrow with "View Less",
        // a down arrow with "View More".
        Icon(if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown, contentDescription = "Expandable view", modifier = Modifier.size(AppDimens.iconSize), tint = LinkTextColor)
    }
}
