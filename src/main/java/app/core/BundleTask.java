/*
 * Runs a single bundling request on whatever thread executes it: it asks the host's BundleService
 * to bundle the event for the app id and logs the failure if that service is null or the call
 * throws RemoteException. The callback then receives the returned bytes, or null.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.gms.measurement.internal.zzbh;

public final class BundleTask implements Runnable {

    public final zzbh event;

    public final String appId;

    public final n0_2 callback;

    public final ServiceHost host;

    public BundleTask(ServiceHost host, zzbh event, String appId, n0_2 callback) {
        this.event = event;
        this.appId = appId;
        this.callback = callback;
        this.host = host;
    }

    @Override
    public final void run() {
        n0_2 callback = this.callback;
        ServiceHost host = this.host;
        byte[] bytes = null;
        try {
            BundleService service = host.service;
            if (service == null) {
                host.logger().error.log("Discarding data. Failed to send event to service to bundle");
                return;
            }
            bytes = service.bundleEvent(event, appId);
            host.afterServiceCall();
        } catch (RemoteException e) {
            host.logger().error.log(e, "Failed to send event to the service to bundle");
        } finally {
            // The callback always gets an answer, null when nothing was bundled.
            host.results().deliver(callback, bytes);
        }
    }
}
