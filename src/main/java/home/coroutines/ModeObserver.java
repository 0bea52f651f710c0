package home.coroutines;

import android.content.Context;

import androidx.lifecycle.Observer;

import appsetcomponent.AppSetComponent;

import bazaar.tech.com.categories.view.activity.HomeActivity;

import coroutines.CoroutineBuilders;

import eventhandler.CheckInAppUpdateJob;
import eventhandler.UpdateType;

import kotlin.jvm.internal.Intrinsics;

import appsetclient.AppSetClientHolder;
import appsetclient.AppSetIdResult;

import clientfactory.AppSetClientFactory;

import contextholder.AppSetContextHolder;

/**
 * On each update type, refreshes the app-set id result and starts an in-app update check.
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
        AppSetComponent component;
        // Lazily creates the shared instance, preferring the application context
        synchronized (AppSetClientHolder.class) {
            if (AppSetClientHolder.instance == null) {
                Context applicationContext = homeActivity.getApplicationContext();
                AppSetContextHolder contextHolder = new AppSetContextHolder(applicationContext == null ? homeActivity : applicationContext);
                AppSetClientHolder.instance = new AppSetComponent(contextHolder);
            }
            component = AppSetClientHolder.instance;
        }
        // The shared component is created only once, but a result is fetched on every change.
        homeActivity.appSetIdResult = (AppSetIdResult) ((AppSetClientFactory) component.clientFactory).provide();
        // Only IMMEDIATE sets the flag; any other type clears it. Both fields are set before the
        // job is launched.
        homeActivity.immediateUpdate = updateType == UpdateType.IMMEDIATE;
        CoroutineBuilders.launchWithDefaults(homeActivity.scope, null, null, new CheckInAppUpdateJob(homeActivity, null), 3);
    }
}
