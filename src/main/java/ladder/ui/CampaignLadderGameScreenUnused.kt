/*
 * Composes the campaign ladder. The route gets a CampaignLadderGameViewModel from the current
 * store owner unless one is passed in. It reads uiState at each composition and hands it to
 * CampaignLadderGameScreen, together with the screen events and the last-seen callback. The screen
 * shown here frames its content in the palette's accent and stacks an optional HeaderBar over
 * CampaignLadderBody. It takes its colours and sizes from ThemeColors, AppColors and AppDimens.
 */
package ladder.ui

// The first commit's framed ladder screen over another version's campaign (app.campaign3) and the
// raw view-model lookup of CampaignLadderGameRoute (helpers in no file); CampaignLadderGameScreen.kt
// holds the route over hiltViewModel() and the screen's body.

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.g_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory

import app.campaign.ladder2.CampaignDetailEvent
import app.campaign3.CampaignData
import app.ui.theme2.Scaffold
import app.viewmodel.ViewModelFactories

import bazaar.tech.com.campaign.ui.ladder.viewmodel.CampaignLadderGameViewModel
import bazaar.tech.com.campaign.ui.ladder.viewmodel.CampaignLadderUiState

import campaign.hub2.ThemeColors
import campaign.screens.CampaignLadderBody

import theme.AppColors
import theme.AppDimens

import graphics.Backgrounds

import lifecycle.compose.LifecycleOwnerProvider
import lifecycle.compose.ViewModelHelper
import lifecycle.runtime.collectState

import modifiers.decorate

import viewmodel.core.CreationExtras

import widgets.HeaderBar

/**
 * Draws a framed, accent-coloured box holding an optional header bar above the ladder body.
 */
@Composable
fun CampaignLadderGameScreen(
    campaignPalette: ThemeColors,
    campaign: CampaignData,
    onBack: () -> Unit,
    showTopBar: Boolean,
) {
    // decorate receives the frame size, the frame colour and the campaign's accent, so the accent
    // is the only part of the frame that changes between campaigns. The background is applied
    // after decorate, with the default shape.
    Box(
        modifier = Modifier
            .decorate(AppDimens.frameSize, null, AppColors.frameColor, campaignPalette.accent, 6)
            .background(AppColors.background, Backgrounds.defaultShape)
    ) {
        Column(modifier = i_2.r(Modifier, null, 3)) {
            // When showTopBar is false, the body starts at the top of the column, because nothing
            // takes the header's place.
            if (showTopBar) {
                // The back action forwards to onBack. The second callback does nothing.
                HeaderBar(
                    campaignPalette.headerColor,
                    { onBack() },
                    {},
                    g_2.h(i_2.d(Modifier, 1.0f), 0.0f, AppDimens.headerPadding, 1)
                )
            }
            // Drawn whatever showTopBar is, with fixed horizontal and vertical padding and the
            // same palette the header uses.
            CampaignLadderBody(
                g_2.g(Modifier, AppDimens.horizontalPadding, AppDimens.verticalPadding),
                campaignPalette,
                campaign
            )
        }
    }
}

@Composable
fun CampaignLadderGameRoute(
    viewModel: CampaignLadderGameViewModel = run {
        // If no store owner is in scope, composing the route throws here, before any view model is
        // looked up.
        val owner = LifecycleOwnerProvider.current()
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // The scope is taken from the same owner that the view model is then resolved against.
        val scope = ViewModelFactories.currentScope(owner)
        // Owners that have a default factory supply their own creation extras. Any other owner
        // gets CreationExtras.Empty.
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        // The cast assumes resolveViewModel returns an instance of the class it was asked for.
        ViewModelHelper.resolveViewModel(CampaignLadderGameViewModel::class.java, owner, scope, extras)
            as CampaignLadderGameViewModel
    },
    showTopBar: Boolean = true,
    onBack: () -> Unit,
) {
    // Takes the state's current value, so the screen below receives the latest uiState at each
    // composition.
    val uiState = viewModel.uiState.collectState().value

    // showTopBar is passed on as isBottomSheet. The view model's method reference is passed
    // directly as the last-seen update callback, so each update call goes straight to the view
    // model.
    CampaignLadderGameScreen(
        campaignLadderUiState = uiState,
        onBack = onBack,
        screenEvents = viewModel.screenEvents,
        isBottomSheet = showTopBar,
        onUpdateCampaignLastSeenStatusById = viewModel::updateCampaignLastSeenStatusById
    )
}

