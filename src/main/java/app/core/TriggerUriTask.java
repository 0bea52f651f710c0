/*
 * Queries the connected service for trigger events and stores the answer in a shared
 * AtomicReference. The whole run holds that reference's monitor and ends with notify. A thread
 * waiting on the reference therefore wakes whether the query succeeded, found no service or threw
 * RemoteException. In both failure cases the reference keeps its previous value.
 */
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzp;

import java.util.concurrent.atomic.AtomicReference;

public final class TriggerUriTask implements Runnable {
    public final zzp appInfo;
    public final Bundle params;
    public final AtomicReference result;
    public final ServiceHost owner;

    public TriggerUriTask(ServiceHost serviceHost, AtomicReference atomicReference, zzp appInfo, Bundle bundle) {
        this.result = atomicReference;
        this.appInfo = appInfo;
        this.params = bundle;
        this.owner = serviceHost;
    }

    @Override
    public final void run() {
        synchronized (this.result) {
            try {
                BundleService service = this.owner.service;
                if (service != null) {
                    zzp appInfo = this.appInfo;
                    this.result.set(service.queryTriggerEvents(this.params, appInfo));
                    // flush runs only after a successful query.
                    this.owner.flush();
                } else {
                    this.owner.getLogger().error.logMessage("Failed to get trigger URIs; not connected to service");
                }
            } catch (RemoteException e) {
                this.owner.getLogger().error.logException(e, "Failed to get trigger URIs; remote exception");
            } finally {
                // notify needs the monitor held, which is why it stays inside the synchronized
                // block; it wakes at most one waiting thread.
                this.result.notify();
            }
        }
    }
}
