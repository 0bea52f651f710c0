/*
 * Runnable that registers one app's metadata with the owner's service context. It starts that
 * context and checks that the context and its executor are ready first, and it requires a
 * non-empty app id before registering.
 */
package app.core;

import com.google.android.gms.measurement.internal.zzp;

import common.Validator;

public final class AppMetadataRegistrar implements Runnable {

    public AppMetadataRegistrar(MeasurementServiceImpl componentHolder, zzp appInfo) {
        this.appInfo = appInfo;
        this.owner = componentHolder;
    }

    public final zzp appInfo;
    public final MeasurementServiceImpl owner;

    @Override
    public final void run() {
        MeasurementServiceImpl componentHolder = owner;
        // Starting comes before the readiness checks below, so they run against a context that has
        // already been started.
        componentHolder.serviceContext.start();
        ServiceContext serviceContext = componentHolder.serviceContext;
        serviceContext.getExecutor().checkInitialized();
        serviceContext.checkStarted();
        zzp info = appInfo;
        Validator.checkNotEmpty(info.a);
        serviceContext.registerApp(info);

    }
}
