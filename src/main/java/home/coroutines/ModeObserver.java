package home.coroutines;

import androidx.lifecycle.Observer;

import bazaar.tech.com.categories.view.activity.HomeActivity;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import eventhandler.CheckInAppUpdateJob;
import eventhandler.UpdateType;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * On each update type, takes the Play update manager and starts an in-app update check.
 */
public final class ModeObserver implements Observer {
    public final HomeActivity activity;

    public ModeObserver(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeActivity homeActivity = this.activity;
        UpdateType updateType = (UpdateType) obj;
        int i = HomeActivity.DEFAULT_TAB_INDEX;
        // A null update type throws here, before any activity state changes.
        Intrinsics.checkNotNullParameter(updateType, "it");
        homeActivity.getClass();
        // The factory keeps one manager per process, but the manager is taken on every change.
        homeActivity.appUpdateManager = AppUpdateManagerFactory.create(homeActivity);
        // Only IMMEDIATE sets the flag; any other type clears it. Both fields are set before the
        // job is launched.
        homeActivity.setFinishWhenCanceled(updateType == UpdateType.IMMEDIATE);
        BuildersKt.launch(homeActivity.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new CheckInAppUpdateJob(homeActivity).run(continuation));
    }
}
