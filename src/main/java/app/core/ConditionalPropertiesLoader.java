/*
 * Runnable that loads conditional properties from the remote service into a shared AtomicReference
 * and then wakes threads waiting on that reference. The whole run holds the reference's monitor,
 * so a waiter can only resume after the result has been set. When there is no connection, or a
 * RemoteException is caught, the result becomes an empty list.
 */
package app.core;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzp;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ConditionalPropertiesLoader implements Runnable {
    public ConditionalPropertiesLoader(ServiceHost componentHolder, AtomicReference atomicReference, String origin, String name, zzp appInfo) {
        this.result = atomicReference;
        this.origin = origin;
        this.name = name;
        this.appInfo = appInfo;
        this.service = componentHolder;
    }

    public final zzp appInfo;
    public final AtomicReference result;
    public final ServiceHost service;
    public final String name;

    public final String origin;

    @Override
    public final void run() {
        // Holding this monitor is required for the notify call in the finally block; without it
        // notify would throw IllegalMonitorStateException.
        synchronized (this.result) {
            try {
                ServiceHost host = this.service;
                if (host.remoteService == null) {
                    host.getLogger().error.logWithThreeArgs("(legacy) Failed to get conditional properties; not connected to service", null, this.origin, this.name);
                    // On failure the reference holds an empty list rather than whatever it held
                    // before.
                    this.result.set(Collections.emptyList());
                    // The finally block still runs on this early return, so waiters are notified
                    // on this path too.
                    return;
                }
                AtomicReference atomicReference;
                List properties;
                if (TextUtils.isEmpty(null)) {
                    BundleService remoteService = this.service.remoteService;
                    String str = this.origin;
                    String str2 = this.name;
                    zzp info = this.appInfo;
                    atomicReference = this.result;
                    properties = remoteService.getConditionalProperties(str, str2, info);
                } else {
                    atomicReference = this.result;
                    properties = this.service.remoteService.getConditionalPropertiesForApp(null, this.origin, this.name);
                }
                atomicReference.set(properties);
                // Called only after the properties have been stored in the reference.
                this.service.onServiceCallFinished();

            } catch (RemoteException e) {
                this.service.getLogger().error.logWithThreeArgs("(legacy) Failed to get conditional properties; remote exception", null, this.origin, e);
                this.result.set(Collections.emptyList());
            } finally {
                this.result.notify();
            }
        }
    }
}
