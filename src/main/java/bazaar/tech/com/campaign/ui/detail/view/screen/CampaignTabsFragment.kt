/*
 * Hosts the campaign flow in a fragment that returns a ComposeView. Its content creates the nav
 * controller, a shared scroll index and the Hilt hub view model, and collects the hub state. It
 * then builds a nav graph from these and hands it to AddressSelectCallbacks as the main content.
 * The state is collected with lifecycle awareness, so collection pauses while the fragment's
 * lifecycle is below started.
 */
package bazaar.tech.com.campaign.ui.detail.view.screen

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.campaign.hub.CampaignNavGraph
import app.campaign.hub.HiltFragmentBase
import app.navigation.AddressSelectCallbacks
import bazaar.tech.com.campaign.ui.hub.viewmodel.CampaignHubViewModel

class CampaignTabsFragment : HiltFragmentBase() {

    @SuppressLint("ComposeDeprecatedCall")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireActivity()).apply {
        setContent {
            val navController = androidx.navigation.compose.rememberNavController()
            // Starts at 0 and is remembered once for this composition, so every destination that
            // receives it shares and keeps the same index.
            val activeMutableIntState = remember { mutableIntStateOf(0) }
            val campaignHubViewModel: CampaignHubViewModel = hiltViewModel()
            val collectAsStateWithLifecycle = campaignHubViewModel.campaignUiState.collectAsStateWithLifecycle()
            val uiState = collectAsStateWithLifecycle
            // Kept across recompositions so the nav graph is not rebuilt each time
            val campaignNavGraph = remember(this@CampaignTabsFragment, campaignHubViewModel, uiState, navController) {
                CampaignNavGraph(
                    navController,
                    this@CampaignTabsFragment,
                    campaignHubViewModel,
                    activeMutableIntState,
                    uiState
                )
            }

            // The nav graph is only ever drawn through AddressSelectCallbacks, which receives both
            // the controller and the graph.
            AddressSelectCallbacks(navController, composableMain = campaignNavGraph)

        }
    }
}
