/*
 * Builds the row content for one campaign: it looks up the campaign's ThemeColors in the shared
 * map and draws CampaignItem. The !! throws if key is missing from itemMap.
 */
package app.campaign.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import campaign.hub2.ThemeColors
import model.CampaignData

class CampaignItemContent(
    val itemMap: HashMap<CampaignData, ThemeColors>,
    val key: CampaignData,
    val onItemClick: (String) -> Unit
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        CampaignItem(itemMap[key]!!, key, onItemClick)
    }
}
