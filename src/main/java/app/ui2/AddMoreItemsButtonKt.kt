/*
 * Draws a tappable row with a plus icon and a label, both tinted in the accent color, and forwards
 * a tap to the caller's onClick with no arguments.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import theme.Accent
import theme.AppDimens as Dimens
import theme.AppTypography

@Composable
fun AddMoreItemsButton(onClick: () -> Unit) {
    // Padding comes before clickable in the modifier chain, so the start and bottom padding sit
    // outside the tap target and only the icon, the gap and the text react to a tap.
    Row(
        modifier = Modifier
            .padding(
                start = Dimens.medium,
                bottom = Dimens.small
            )
            .clickable { onClick() },
        horizontalArrangement = Arrangement.spacedBy(Dimens.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The second argument is the content description that accessibility services read for the
        // icon.
        Icon(
            Icons.Filled.Add,
            "Add More Items",
            Modifier.size(Dimens.large),
            Accent
        )
        Text(
            "Add more items",
            color = Accent,
            style = AppTypography.label.copy(fontWeight = FontWeight.SemiBold)
        )
    }
}
