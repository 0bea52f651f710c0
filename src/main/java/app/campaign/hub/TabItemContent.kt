/*
 * Renders a tab label through TitleBar, marked selected when any key in the map has isSelected
 * set; an empty map gives false.
 */
package app.campaign.hub

import androidx.compose.runtime.Composable
import model.FourAnchor
import java.util.LinkedHashMap

@Composable
internal fun TabItemContent(index: Int, selectedTargets: LinkedHashMap<FourAnchor, *>, tabTitle: String) {
    TitleBar(
        selected = selectedTargets.any { (key, _) ->
            key.isSelected},
        title = tabTitle,
        index = index,
    )
}
