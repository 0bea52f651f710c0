/*
 * Routes the campaign hub according to the campaign UI state. On Success, a launched effect
 * navigates to the first active campaign's id, or else to the first campaign marked completed on
 * time. If neither id exists, it sets a remembered flag that draws the empty header. The when
 * block then draws the header for Empty, a no-internet screen for Error, and the shimmer loader
 * for Idle.
 */
package app.campaign.hub

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import bazaar.tech.com.campaign.ui.hub.viewmodel.CampaignHubViewModel
import bazaar.tech.com.campaign.ui.hub.viewmodel.CampaignUIState
import app.ui.connection.NoInternetScreen
import shimmer.ShimmerEffect
import strings.stringResource
import theme.AppColors

@Composable
fun CampaignLoaderOrEmptyDataScreen(model: CampaignHubViewModel,campaignUiState:CampaignUIState,navigateToScreenUsingName:(String,String)->Unit){
    // Survives recomposition and is only ever set to true, from inside the effect.
    var shouldImmediatelyShowEmptyScreen by remember { mutableStateOf(false) }
    // Restarts whenever the UI state passed in changes, so each new Success value is checked
    // again.
    LaunchedEffect(campaignUiState){
        if(campaignUiState is CampaignUIState.Success) {
            // Both searches follow the iteration order of the campaigns map's keys.
            val onGoingCampaign = campaignUiState.campaigns.keys.firstOrNull { it.isActive }
            val nextCampaign = campaignUiState.campaigns.keys.firstOrNull { it.isCompletedOnTime }
            // The navigation callback returns Unit, which is non-null, so each fallback runs only
            // when the campaign or its id is null.
            onGoingCampaign?.id?.let {
                navigateToScreenUsingName(it,"CAMPAIGN_TAB")
            }?:nextCampaign?.id?.let {
                navigateToScreenUsingName(it,"CAMPAIGN_TAB")
            }?:run{
                shouldImmediatelyShowEmptyScreen=true
            }
        }
    }

    // This header is drawn in addition to whatever the when block below draws.
    if(shouldImmediatelyShowEmptyScreen)TargetHeader.Content()
    when (campaignUiState) {
        is CampaignUIState.Empty -> TargetHeader.Content()
        is CampaignUIState.Error -> {
            NoInternetScreen.showNoInternetScreen(
                stringResource(2132017540),
                AppColors.primary,
                AppColors.secondary,
                true
            )
        }

        // Idle passes the loader lambda to the shimmer, which supplies the brush it paints with.
        CampaignUIState.Idle -> {
            ShimmerEffect(loaderScreenLambda)
        }

        else -> {}
    }
}
