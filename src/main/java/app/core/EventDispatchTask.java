/*
 * Runs as a Runnable: it prepares the service's context, then either removes or sets the held
 * conditional property for the given metadata.
 */
package app.core;

import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzp;

/** Passes a conditional property to the service context; the call used depends on whether its value is set. */
public final class EventDispatchTask implements Runnable {
    public final zzaf property;
    public final zzp metadata;
    public final MeasurementServiceImpl service;

    public EventDispatchTask(MeasurementServiceImpl service, zzaf property, zzp metadata) {
        this.property = property;
        this.metadata = metadata;
        this.service = service;
    }

    @Override
    public final void run() {
        MeasurementServiceImpl service = this.service;
        service.serviceContext.prepare();
        zzaf property = this.property;
        // A null result from property.c.zza() selects removal; any other value stores the
        // property.
        if (property.c.zza() == null) {
            service.serviceContext.removeConditionalProperty(property, this.metadata);
        } else {
            service.serviceContext.setConditionalProperty(property, this.metadata);
        }
    }
}
