/*
 * Runnable for a component disconnect. On the worker thread it clears the service's remote
 * binding, logs the component name, and asks the service to reconnect.
 */
package app.core;

import android.content.ComponentName;

public final class DisconnectTask implements Runnable {
    public final ComponentName componentName;
    public final EventServiceConnection connection;

    public DisconnectTask(EventServiceConnection connection, ComponentName componentName) {
        this.componentName = componentName;
        this.connection = connection;
    }

    @Override
    public final void run() {
        EventService service = this.connection.service;
        service.assertOnWorkerThread();
        // Only a binding that is still held causes the log and the reconnect. A repeated
        // disconnect after remoteService is already null does nothing.
        if (service.remoteService != null) {
            service.remoteService = null;
            service.zzj().verbose.log(this.componentName, "Disconnected from device MeasurementService");
            service.assertOnWorkerThread();
            service.reconnect();
        }
    }
}
