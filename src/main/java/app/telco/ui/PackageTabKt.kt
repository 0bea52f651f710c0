/*
 * Draws one full-width tab for a package type, with its icon and name side by side in a row. Both
 * are tinted with the highlight colour when the tab is selected and with the secondary text colour
 * otherwise. The selected flag drives only those colours and the Tab's own selection state, and
 * clicks go straight to the caller's callback.
 */
package app.telco.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import model.PackageType
import theme.AppDimens
import style.HighlightColor
import style.SecondaryTextColor

@Composable
fun PackageTab(packageType: PackageType, selected: Boolean, onClick: () -> Unit) {
    // Every tab gets the same test tag, so a test that looks up this tag finds all of them.
    Tab(
        selected = selected,
        onClick = { onClick() },
        modifier = Modifier.fillMaxWidth().testTag("package tab"),
        text = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(packageType.packageIcon),
                    contentDescription = "data icon",
                    tint = if (selected) HighlightColor else SecondaryTextColor
                )
                Spacer(modifier = Modifier.width(AppDimens.spacing))
                Text(
                    text = packageType.packageName + "  ",
                    color = if (selected) HighlightColor else SecondaryTextColor,
                    fontWeight = FontWeight.Normal,
                    style = MaterialTheme.typography.subtitle1
                )
            }
        }
    )
}
