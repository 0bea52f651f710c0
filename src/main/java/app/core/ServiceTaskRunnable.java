/*
 * Runs one of two service jobs, fixed by which constructor was used. Mode 0 sets or removes a user
 * attribute on the measurement engine. Mode 1 sends a Bundle of default event parameters to the
 * bound service. The listener is passed along in both cases. payload and target are cast back to
 * the types their constructor stored.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzok;
import com.google.android.gms.measurement.internal.zzp;

public final class ServiceTaskRunnable implements Runnable {
    public final zzp listener;
    public final Parcelable payload;
    public final Object target;
    public final int mode;

    public ServiceTaskRunnable(MeasurementServiceImpl measurementServiceImpl, zzok attribute, zzp listener) {
        mode = 0;
        this.payload = attribute;
        this.listener = listener;
        this.target = measurementServiceImpl;
    }

    public ServiceTaskRunnable(ServiceHost serviceHost, zzp listener, Bundle bundle) {
        mode = 1;
        this.listener = listener;
        this.payload = bundle;
        this.target = serviceHost;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                MeasurementServiceImpl measurementServiceImpl = (MeasurementServiceImpl) this.target;
                // verifyReady runs before either the set or the remove call.
                measurementServiceImpl.engine.verifyReady();
                zzok attribute = (zzok) this.payload;
                // If zza() returns null, the attribute is removed by attribute.b; otherwise the
                // whole attribute is set.
                if (attribute.zza() == null) {
                    measurementServiceImpl.engine.removeAttribute(attribute.b, this.listener);
                    return;
                } else {
                    measurementServiceImpl.engine.setAttribute(attribute, this.listener);
                    return;
                }
            default:
                zzp metadata = this.listener;
                ServiceHost serviceHost = (ServiceHost) this.target;
                BundleService service = serviceHost.service;
                // With no service there is nothing to call, so the failure is logged and the
                // bundle is dropped.
                if (service == null) {
                    serviceHost.getLogger().error.logMessage("Failed to send default event parameters to service");
                    return;
                }
                try {
                    service.setDefaultParams((Bundle) this.payload, metadata);
                    return;
                } catch (RemoteException e) {
                    serviceHost.getLogger().error.logValue(e, "Failed to send default event parameters to service");
                    return;
                }
        }
    }
}
