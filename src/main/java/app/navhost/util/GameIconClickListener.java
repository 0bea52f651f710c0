/*
 * Handles a click on the game icon. It reads the ongoing game id from the view model's UI state
 * and tracks a game_icon_clicked analytics event. It then launches a coroutine in the view model
 * scope that logs the click. Finally it opens the gamification dialog, passing the game id only
 * when the UI state says to show the campaign detail screen, and null otherwise.
 */
package app.navhost.util;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import analytics6.AppEvent;
import app.navhost.HomeNavUIStateModel;
import app.navhost.LogGameIconClickedContinuation;
import bazaar.tech.com.categories.view.activity.HomeActivity;
import bazaar.tech.com.navhost.HomeNavHostFragment;
import bazaar.tech.com.navhost.viewmodel.HomeNavViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.HashMap;

public final class GameIconClickListener implements View.OnClickListener {
    public final HomeNavHostFragment navHost;
    public GameIconClickListener(HomeNavHostFragment navHost) {
        this.navHost = navHost;
    }

    @Override
    public final void onClick(View it) {
        HomeNavHostFragment fragment = this.navHost;
        // Captured into a local so the launched coroutine and the dialog both use the id read at
        // click time.
        String campaignId = ((HomeNavUIStateModel) fragment.getViewModel().getUiState().getValue()).getOnGoingGameId();
        HomeNavViewModel model = fragment.getViewModel();
        AppEvent appEvent = new AppEvent("game_icon_clicked", new HashMap<>());
        model.getAnalyticsProvider().track(appEvent);
        // launch returns immediately, so the logging runs asynchronously and does not hold up
        // opening the dialog.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new LogGameIconClickedContinuation(model, campaignId).invoke(continuation));
        if (((HomeNavUIStateModel) this.navHost.getViewModel().getUiState().getValue()).getShouldShowCampaignDetailScreen()) {
            this.navHost.getHomeActivity().showGamificationDialog(campaignId);
        } else {
            HomeActivity activity = this.navHost.getHomeActivity();
            int state = HomeActivity.DEFAULT_TAB_INDEX;
            activity.showGamificationDialog((String) null);
        }

    }
}
