// Stand-in for Play Core's AppUpdateManagerFactory (com.google.android.play:app-update): the Play Store is the
// device's, and off-device there is none to bind to. create() answers with Play Core's own test double,
// FakeAppUpdateManager, one per application as a device has one Play Store; what it offers (an update, a failed
// lookup, a download) is set on it through its own methods. The app's own update code (eventhandler/*) does the rest.
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

public final class AppUpdateManagerFactory {
    private static FakeAppUpdateManager manager;
    private static Context managerContext;

    private AppUpdateManagerFactory() {
    }

    public static synchronized AppUpdateManager create(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (manager == null || managerContext != app) {
            manager = new FakeAppUpdateManager(app);
            managerContext = app;
        }
        return manager;
    }
}
