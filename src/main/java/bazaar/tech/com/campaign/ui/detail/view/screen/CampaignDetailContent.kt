/*
 * Renders the campaign hub list as the body of a navigation destination: a full-size column with a
 * top bar above the campaign list. The class itself has the type of a composable lambda that takes
 * an AnimatedContentScope receiver and a back stack entry, so a nav graph can take it directly as
 * destination content. Clicking a list item navigates the shared NavHostController to the route it
 * supplies, and the callback's second argument is ignored.
 */
package bazaar.tech.com.campaign.ui.detail.view.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.campaign.hub.TopBarColors
import app.ui.theme2.TopAppBar
import app.campaign.hub.CampaignListScreen
import bazaar.tech.com.campaign.ui.hub.viewmodel.CampaignHubViewModel
import bazaar.tech.com.campaign.ui.hub.viewmodel.CampaignUIState
import androidx.compose.runtime.State
import androidx.compose.animation.AnimatedContentScope
import theme.AppColors
import androidx.compose.foundation.background

class CampaignDetailContent(
    private val fragment: CampaignTabsFragment,
    private val viewModel: CampaignHubViewModel,
    private val navController : NavHostController,
    private val uiState : State<CampaignUIState>
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        Column(Modifier.fillMaxSize().background(AppColors.screenBackground)) {
            // Back pops the hosting fragment from the parent fragment manager instead of the nav
            // controller, so it leaves the whole campaign flow rather than stepping back within
            // the graph.
            TopAppBar(stringResource(R.string.title_campaign),
                onBackClick = { fragment.parentFragmentManager.popBackStack() }, backgroundColor = TopBarColors.background, modifier = Modifier.fillMaxWidth())

            // Reading uiState.value inside composition makes this destination recompose whenever
            // the hub state changes.
            CampaignListScreen(viewModel, uiState.value, { route, _ -> navController.navigate(route) })
        }
    }
}
