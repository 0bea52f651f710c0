/*
 * Sanitizes a bundle of parameters, logs it, and may hand it to the measurement service as a
 * ServiceTaskRunnable. Forwarding needs two things: the service is not ready or reports version
 * code 243100 or higher, and MeasurementFlags.FEATURE_FLAG is enabled; otherwise the bundle is
 * only logged.
 */
package app.core;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzp;

public final class BundleDispatchTask implements Runnable {
    public AppMeasurementImpl measurement;
    public Bundle params;

    @Override
    public final void run() {
        AppMeasurementImpl appMeasurementImpl = this.measurement;
        Bundle bundle = this.params;
        // An empty bundle skips sanitizeParams and is logged and forwarded as it is.
        if (!bundle.isEmpty()) {
            bundle = appMeasurementImpl.sanitizeParams(bundle);
        }
        appMeasurementImpl.logs().debugLog.log(bundle);
        AppContext appContext = (AppContext) appMeasurementImpl.appContext;
        ServiceHost serviceFor = ServiceRegistry.serviceFor(appContext);
        if (!serviceFor.isReady() || serviceFor.getMetadata().getVersionCode() >= 243100) {
            ServiceHost serviceFor2 = ServiceRegistry.serviceFor(appContext);
            if (((AppContext) serviceFor2.context).featureFlags.isEnabled(null, MeasurementFlags.FEATURE_FLAG)) {
                zzp prepareInfo = serviceFor2.prepareInfo(false);
                ServiceTaskRunnable serviceTaskRunnable = new ServiceTaskRunnable(serviceFor2, prepareInfo, bundle);
                serviceFor2.submit(serviceTaskRunnable);
            }
        }
    }
}
