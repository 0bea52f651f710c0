/*
 * Shows the milestone entries in a full-size LazyColumn whose scroll state the caller owns, each
 * entry pairing a Milestone with its palette.
 */
package app.campaign.ladder

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import model.CampaignData
import model.Milestone
import app.campaign.ladder2.MilestonePalette

@Composable
fun renderMilestones(
    campaign: CampaignData,
    milestones: List<Map.Entry<Milestone, MilestonePalette>>,
    listState: LazyListState
) =
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        content = remember(campaign, milestones) {
            MilestoneListContent(
                milestones = milestones,
                campaign = campaign
            )
        },
        state = listState
    )
