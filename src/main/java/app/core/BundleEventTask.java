/*
 * Runnable that either saves or deletes one app's default event parameters through the context's
 * event sender. Deletion happens only for an empty bundle while both clear flags are on; every
 * other case saves the bundle. The creator sets appId, params and service before run, and params
 * must not be null because isEmpty is called on it.
 */
package app.core;

import android.os.Bundle;

public final class BundleEventTask implements Runnable {
    public String appId;
    public Bundle params;
    public MeasurementServiceImpl service;


    @Override
    public final void run() {
        ServiceContext serviceContext = this.service.serviceContext;
        boolean clearEnabled = serviceContext.getConfig().isEnabled(null, FeatureFlags.clearDefaultParamsEnabled);
        boolean clearOnEmpty = serviceContext.getConfig().isEnabled(null, FeatureFlags.clearDefaultParamsOnEmptyBundle);
        Bundle bundle = this.params;
        boolean isEmpty = bundle.isEmpty();
        String appId = this.appId;
        // All three conditions are needed to delete. For example, an empty bundle with
        // clearOnEmpty off still goes to saveDefaultParams and is stored as empty defaults.
        if (isEmpty && clearEnabled && clearOnEmpty) {
            EventSender eventSender = serviceContext.eventSender;
            ServiceContext.checkInitialized(eventSender);
            eventSender.deleteDefaultParams(appId);
            return;
        }
        EventSender eventSender2 = serviceContext.eventSender;
        ServiceContext.checkInitialized(eventSender2);
        eventSender2.saveDefaultParams(bundle, appId);
    }
}
