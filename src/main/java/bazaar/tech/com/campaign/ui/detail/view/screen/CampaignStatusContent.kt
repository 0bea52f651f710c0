/*
 * Shows the campaign status screen as a destination, and its one callback pops a single entry off
 * the nav controller's back stack.
 */
package bazaar.tech.com.campaign.ui.detail.view.screen

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.compose.animation.AnimatedContentScope
import app.navigation.CampaignStatusScreen

class CampaignStatusContent(
    private val navController: NavHostController
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {

                         // This pops within the graph, unlike the detail screens, which pop the
                         // whole fragment.
                         CampaignStatusScreen{
                             navController.popBackStack()
                        }
    }
}
