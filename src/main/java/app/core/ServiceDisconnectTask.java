/*
 * Clears the host's service reference when the service disconnects and notifies the host through
 * onDisconnected.
 */
package app.core;

import android.content.ComponentName;

/** Detaches the service from the host after the measurement service has disconnected. */
public final class ServiceDisconnectTask implements Runnable {
    public final ConnectionListener listener;

    public ServiceDisconnectTask(ConnectionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        ServiceHost host = this.listener.host;
        ComponentName serviceComponentName = new ComponentName(((AppContextHolder) this.listener.host.app).context, "com.google.android.gms.measurement.AppMeasurementService");
        host.checkOnThread();
        // Only an attached service is cleared and reported, so a repeated disconnect does nothing;
        // the component name is built only for the log line.
        if (host.service != null) {
            host.service = null;
            host.zzj().verbose.log(serviceComponentName, "Disconnected from device MeasurementService");
            host.checkOnThread();
            host.onDisconnected();
        }
    }
}
