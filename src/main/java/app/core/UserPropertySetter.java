/*
 * Sends one user property to the connected service for the given app, passing null in its place
 * when deleteValue is set, then calls flush. Without a service it logs that the data is discarded
 * and returns without sending or flushing.
 */
package app.core;

import com.google.android.gms.measurement.internal.zzok;
import com.google.android.gms.measurement.internal.zzp;

public final class UserPropertySetter implements Runnable {
    public final zzp appInfo;
    public final boolean deleteValue;
    public final zzok userProperty;
    public final ServiceHost owner;

    public UserPropertySetter(ServiceHost serviceHost, zzp appInfo, boolean deleteValue, zzok userProperty) {
        this.appInfo = appInfo;
        this.deleteValue = deleteValue;
        this.userProperty = userProperty;
        this.owner = serviceHost;
    }

    @Override
    public final void run() {
        BundleService service = this.owner.service;
        if (service == null) {
            this.owner.getLogger().error.logMessage("Discarding data. Failed to set user property");
            return;
        }
        zzp appInfo = this.appInfo;
        this.owner.sendToService(service, this.deleteValue ? null : this.userProperty, appInfo);
        this.owner.flush();
    }
}
