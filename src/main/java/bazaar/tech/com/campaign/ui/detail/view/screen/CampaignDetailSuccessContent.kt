/*
 * Shows the targets screen for one campaign, but only while the hub state is Success; in any other
 * state the destination draws nothing. It passes TargetsScreen the campaignId argument, the
 * success state, the view model's analytics actions, a back action that pops the fragment,
 * navigation, and a shared scroll index.
 */
package bazaar.tech.com.campaign.ui.detail.view.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.campaign.hub.TargetsScreen
import bazaar.tech.com.campaign.ui.hub.viewmodel.CampaignHubViewModel
import bazaar.tech.com.campaign.ui.hub.viewmodel.CampaignUIState
import androidx.compose.animation.AnimatedContentScope

class CampaignDetailSuccessContent(
    private val navController : NavHostController,
    private val fragment: CampaignTabsFragment,
    private val viewModel: CampaignHubViewModel,
    private val listState : MutableIntState,
    private val uiState : State<CampaignUIState>
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {

        if (uiState.value is CampaignUIState.Success) {
            // If the arguments or the key are absent, calling toString on null gives the text
            // "null" and does not throw.
            val campaignId = it.arguments?.getString("campaignId").toString()
            // listState is owned by the fragment's composition, so the index outlives this
            // destination when the user navigates away and comes back.
            TargetsScreen(campaignId,uiState.value as CampaignUIState.Success, viewModel.campaignActions,onBackClick = {
                fragment.parentFragmentManager.popBackStack()
            }, navController::navigate, listState)
        }

    }
}
