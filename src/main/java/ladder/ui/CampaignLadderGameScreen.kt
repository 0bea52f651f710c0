/*
 * Shows a campaign's milestone ladder in Compose. The route collects the Hilt view model's UI
 * state and passes it, with the view model's callbacks, to a stateless screen. The screen draws a
 * spinner while loading, and on success draws the header, a progress bar and one row per
 * milestone. Effects keyed on the campaign id report the view and then mark the campaign as seen.
 * A separate effect keyed on navigationIndex jumps the list to that row. In every state, system
 * back goes to onBack.
 */
package ladder.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.Image
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import app.campaign.components.CampaignHeader
import app.campaign.components.CampaignProgressBar
import app.campaign.ladder2.CampaignDetailEvent
import app.campaign.ladder2.MilestonePalette

import bazaar.tech.com.campaign.domain.entity.CampaignMilestone
import bazaar.tech.com.campaign.ui.ladder.viewmodel.CampaignLadderGameViewModel
import bazaar.tech.com.campaign.ui.ladder.viewmodel.CampaignLadderUiState

import com.dorbelia.database.entity.TaskStatus

import theme.AppColors

/** The ladder game of the campaign the fragment's "campaignId" names (CampaignDetailFragment). */
@Composable
fun CampaignDetail(onBack: () -> Unit) {
    // Uses the default Hilt view model with showTopBar left true.
    CampaignLadderGameRoute(onBack = onBack)
}

@Composable
fun CampaignLadderGameRoute(
    viewModel: CampaignLadderGameViewModel = hiltViewModel(),
    showTopBar: Boolean = true,
    onBack: () -> Unit,
) {
    // Each new value from the view model's state recomposes the screen with that state.
    val uiState by viewModel.campaignLadderUiState.collectAsState()

    // showTopBar is passed as isBottomSheet, so when it is true the screen draws the campaign name
    // above the header.
    CampaignLadderGameScreen(
        campaignLadderUiState = uiState,
        onBack = onBack,
        screenEvents = viewModel.campaignCallbacks,
        isBottomSheet = showTopBar,
        onUpdateCampaignLastSeenStatusById = viewModel::updateCampaignLastSeenStatusById
    )
}

/**
 * The ladder (LadderGameContent in its plain form): on success the campaign's header and progress
 * over its milestones, the top step first; while loading an indicator; else nothing. Showing a
 * campaign reports it once and stamps it as seen; back goes to onBack.
 */
@Composable
fun CampaignLadderGameScreen(
    campaignLadderUiState: CampaignLadderUiState,
    onBack: () -> Unit,
    screenEvents: CampaignDetailEvent,
    isBottomSheet: Boolean,
    onUpdateCampaignLastSeenStatusById: () -> Unit
) {
    Scaffold(
        modifier = Modifier.fillMaxSize()
    ) { paddingValues ->
        Column(modifier = Modifier.fillMaxSize().padding(paddingValues).background(AppColors.contentBackground)) {
            // The list state is remembered outside the when, so the scroll position survives a
            // change from Loading to Success.
            val listState = rememberLazyListState()
            when (val state = campaignLadderUiState) {
                is CampaignLadderUiState.Success -> {
                    // The campaign entry destructures into the campaign itself and the colours
                    // shared by the header and the progress bar.
                    val (campaign, colors) = state.campaign
                    // Recomposition does not restart this effect. It runs again only when the
                    // campaign id changes, so each campaign shown is reported and stamped once.
                    // The report is sent before the seen status is updated.
                    LaunchedEffect(campaign.id) {
                        screenEvents.onCampaignDetailShown(campaign, state.milestoneDetail.map { it.key }, "ladder")
                        onUpdateCampaignLastSeenStatusById()
                    }
                    // scrollToItem jumps without animation, and it does so every time
                    // navigationIndex takes a new value.
                    LaunchedEffect(state.navigationIndex) {
                        listState.scrollToItem(state.navigationIndex)
                    }
                    if (isBottomSheet) {
                        Text(text = campaign.name, color = AppColors.titleText, modifier = Modifier.padding(16.dp))
                    }
                    CampaignHeader(Modifier.padding(horizontal = 16.dp), colors, campaign)
                    CampaignProgressBar(Modifier.padding(16.dp), (campaign.progress / 100).toFloat(), campaign, colors)
                    LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
                        // Each milestone entry destructures into the milestone and the palette
                        // that sets its icon and target colour.
                        items(state.milestoneDetail) { (milestone, palette) -> MilestoneRow(milestone, palette) }
                    }
                }
                is CampaignLadderUiState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // Any state other than Loading or Success falls to the empty branch, so only
                    // the background column is drawn.
                    CircularProgressIndicator()
                }
                else -> {}
            }
        }
    }
    // This sits outside the Scaffold, so it catches system back in every state, including while
    // loading.
    BackHandler { onBack() }
}

/** One step: its icon, target and reward, and the label MilestoneItem chooses. */
@Composable
private fun MilestoneRow(milestone: CampaignMilestone, palette: MilestonePalette) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Image(painterResource(palette.milestoneIcon), contentDescription = null, modifier = Modifier.size(32.dp))
        // The target is truncated to an Int and grouped by the default locale. For example,
        // 12500.7 becomes "12,500 per" in an English locale.
        Text(text = "%,d".format(milestone.target.toInt()) + " per", color = palette.color, modifier = Modifier.padding(horizontal = 8.dp))
        Text(text = milestone.reward.toInt().toString(), color = AppColors.titleText, modifier = Modifier.padding(horizontal = 8.dp))
        // COMPLETED is tested first, so a milestone that is both completed and current shows the
        // completed label.
        Text(
            text = if (milestone.milestoneStatus == TaskStatus.COMPLETED) "Jeet gaye!" else if (milestone.isCurrent) "Start Kerain" else "Kamayein",
            color = AppColors.titleText,
        )
    }
}
