/*
 * Runnable that asks the connected remote service for the conditional properties of an app package
 * and origin. It converts the result to a list of bundles and passes that list to the callback.
 * The callback is called even when there is no connection or the call throws a RemoteException; in
 * those cases the failure is logged and the list stays empty.
 */
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.gms.measurement.internal.zzp;

import java.util.ArrayList;

public final class ConditionalPropertiesFetcher implements Runnable {
    public ConditionalPropertiesFetcher(ServiceHost component, String appId, String origin, zzp appInfo, n0_2 callback) {
        this.appPackage = appId;
        this.origin = origin;
        this.appInfo = appInfo;
        this.callback = callback;
        this.service = component;
    }
    public final zzp appInfo;
    public final n0_2 callback;
    public final ServiceHost service;
    public final String appPackage;
    public final String origin;

    @Override
    public final void run() {
        zzp appInfo = this.appInfo;
        String origin = this.origin;
        String appPackage = this.appPackage;
        n0_2 callback = this.callback;
        ServiceHost componentHolder = this.service;
        // Starts empty so that the finally block has a list to send on every path, including the
        // not-connected and remote-exception branches.
        ArrayList<Bundle> arrayList = new ArrayList<>();
        try {
            BundleService remoteService = componentHolder.remoteService;
            if (remoteService == null) {
                componentHolder.getLogger().error.logWithArgs(appPackage, "Failed to get conditional properties; not connected to service", origin);
            } else {
                arrayList = EventUtils.toBundleList(remoteService.getConditionalProperties(appPackage, origin, appInfo));
                // Only reached after the remote call has returned and its result has been
                // converted.
                componentHolder.onServiceCallFinished();
            }
        } catch (RemoteException e) {
            componentHolder.getLogger().error.logWithThreeArgs("Failed to get conditional properties; remote exception", appPackage, origin, e);
        } finally {
            // Runs after the success path and after either failure path, so the callback gets an
            // answer for each of them.
            componentHolder.getEventUtils().sendBundles(callback, arrayList);
        }
    }
}
