/*
 * Renders one LazyColumn entry, choosing drawMilestoneRow or renderItem from the entry's index and
 * passing through the milestone, its palette and the campaign.
 */
package app.campaign.ladder

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import model.CampaignData
import model.Milestone
import app.campaign.ladder2.MilestonePalette

class MilestoneListItemContent(
    val index: Int,
    val entry: Map.Entry<Milestone, MilestonePalette>,
    val campaign: CampaignData
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Rows alternate between the two milestone layouts
        if ((index + 1) % 2 == 0)
            drawMilestoneRow(
                milestone = entry.key,
                campaign = campaign,
                getColor = entry.value
            )
        else
            renderItem(
                milestone = entry.key,
                getColor = entry.value,
                campaign = campaign
            )
    }
}
