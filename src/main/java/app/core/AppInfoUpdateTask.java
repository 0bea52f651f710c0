/*
 * Runnable that passes one app's info to the service context on whatever thread runs it. It makes
 * the context ready first and only then applies the update.
 */
package app.core;

import com.google.android.gms.measurement.internal.zzp;

public final class AppInfoUpdateTask implements Runnable {
    public final zzp appInfo;
    public final MeasurementServiceImpl service;


    public AppInfoUpdateTask(MeasurementServiceImpl service, zzp appInfo) {
        this.appInfo = appInfo;
        this.service = service;
    }


    @Override
    public final void run() {
        MeasurementServiceImpl service = this.service;
        // ensureReady returns before updateAppInfo is called, so the update always runs against a
        // context that has been made ready.
        service.serviceContext.ensureReady();
        service.serviceContext.updateAppInfo(appInfo);
    }
}
