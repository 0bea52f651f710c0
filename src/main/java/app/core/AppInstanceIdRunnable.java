/*
 * Fetches the app instance id through the service's BundleService client, copies it into the store
 * and the settings cache, and reports the outcome to a listener. The listener is notified once per
 * run, with the id or with null when consent is denied, no client exists, or the remote call
 * fails.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.gms.measurement.internal.zzp;

public final class AppInstanceIdRunnable implements Runnable {
    public final zzp request;
    public final n0_2 listener;
    public final ServiceHost measurementService;

    public AppInstanceIdRunnable(ServiceHost serviceHost, zzp request, n0_2 listener) {
        this.request = request;
        this.listener = listener;
        this.measurementService = serviceHost;
    }

    @Override
    public final void run() {
        zzp request = this.request;
        n0_2 listener = this.listener;
        ServiceHost serviceHost = this.measurementService;
        String str = null;
        try {
            try {
                // With consent denied, any previously saved id is wiped from both the store and
                // the cache, so no earlier value outlives the denial.
                if (!serviceHost.settings().getConsent().isGranted(ConsentSettings.ConsentType.ANALYTICS_STORAGE)) {
                    serviceHost.logger().infoLog.log("Analytics storage consent denied; will not get app instance id");
                    serviceHost.store().setAppInstanceId((String) null);
                    serviceHost.settings().appInstanceIdCache.set((String) null);
                } else {
                    BundleService bundleService = serviceHost.client;
                    if (bundleService == null) {
                        serviceHost.logger().errorLog.log("Failed to get app instance id");
                    } else {
                        str = bundleService.fetchAppInstanceId(request);
                        // A null reply leaves the stored and cached ids untouched, yet afterFetch
                        // still runs whenever the client was asked.
                        if (str != null) {
                            serviceHost.store().setAppInstanceId(str);
                            serviceHost.settings().appInstanceIdCache.set(str);
                        }
                        serviceHost.afterFetch();
                    }
                }
            } catch (RemoteException e) {
                serviceHost.logger().errorLog.log(e, "Failed to get app instance id");
            }
        } catch (Throwable th) {
            // The listener is notified before an unexpected throwable propagates, so whoever waits
            // on it still gets a null result.
            serviceHost.getMetadata().notifyResult(str, listener);
            throw th;
        }
        serviceHost.getMetadata().notifyResult(str, listener);
    }
}
