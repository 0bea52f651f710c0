/*
 * Fetches user properties for an app from the connected service and converts them into a Bundle
 * through AttributeRules.toBundle. The Bundle is then handed to the listener through the host's
 * dispatcher. Because delivery sits in the finally block, the listener is answered on every path,
 * with an empty Bundle when the service is missing or a RemoteException occurs.
 */
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.gms.measurement.internal.zzp;

public final class UserPropertiesFetcher implements Runnable {
    public final String appId;
    public final zzp appInfo;
    public final String origin;
    public final boolean includeNonPersonal;
    public final n0_2 listener;
    public final ServiceHost owner;

    public UserPropertiesFetcher(ServiceHost serviceHost, String appId, String origin, zzp appInfo, boolean includeNonPersonal, n0_2 listener) {
        this.appId = appId;
        this.origin = origin;
        this.appInfo = appInfo;
        this.includeNonPersonal = includeNonPersonal;
        this.listener = listener;
        this.owner = serviceHost;
    }

    @Override
    public final void run() {
        BundleService service;
        zzp appInfo = this.appInfo;
        String appId = this.appId;
        n0_2 listener = this.listener;
        ServiceHost serviceHost = this.owner;
        // Starts empty so the failure paths deliver an empty Bundle rather than nothing.
        Bundle bundle = new Bundle();
        try {
            service = serviceHost.service;
            if (service == null) {
                serviceHost.getLogger().error.logWithArgs(appId, "Failed to get user properties; not connected to service", this.origin);
                // This return still passes through the finally block, so the listener is answered.
                return;
            }
            bundle = AttributeRules.toBundle(service.queryUserProperties(appId, this.origin, this.includeNonPersonal, appInfo));
            // flush is reached only after the query and conversion both succeed.
            serviceHost.flush();
        } catch (RemoteException e) {
            serviceHost.getLogger().error.logWithArgs(appId, "Failed to get user properties; remote exception", e);
        } finally {
            serviceHost.getDispatcher().deliver(listener, bundle);
        }
    }
}
