/*
 * Reads the stored trigger parameters, using an empty Bundle when none are stored. It then submits
 * a TriggerUriTask to the service host, which writes its answer into the shared AtomicReference.
 * The host's thread and connection checks run before submission.
 */
package app.core;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class TriggerUriFetcher implements Runnable {
    public ConsentContext owner;
    public AtomicReference result;

    @Override
    public final void run() {
        Bundle bundle;
        Bundle bundle2 = this.owner.getStorage().triggerParams.get();
        ServiceHost serviceHost = ((AppContextHolder) this.owner.target).getServiceHost();
        AtomicReference atomicReference = this.result;
        if (bundle2 == null) {
            bundle = new Bundle();
        } else {
            bundle = bundle2;
        }
        serviceHost.assertMainThread();
        serviceHost.assertConnected();
        serviceHost.submit(new TriggerUriTask(serviceHost, atomicReference, serviceHost.getAppInfo(false), bundle));
    }
}
