/*
 * Completes a service connection on the host, holding the listener's lock so the connecting flag
 * reset and the attach happen together.
 */
package app.core;

/** Attaches a newly connected service to the host unless the host has stopped. */
public final class ServiceConnectTask implements Runnable {
    public final BundleService service;
    public final ConnectionListener listener;

    public ServiceConnectTask(ConnectionListener listener, BundleService service) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void run() {
        synchronized (this.listener) {
            // The flag is cleared before the stopped check, so it is reset whether or not the
            // service ends up attached.
            this.listener.connecting = false;
            if (!this.listener.host.isStopped()) {
                this.listener.host.zzj().verbose.log("Connected to service");
                ServiceHost host = this.listener.host;
                host.checkOnThread();
                // The service is stored before onConnected and afterConnected run, so both see it
                // attached.
                host.service = this.service;
                host.onConnected();
                host.afterConnected();
            }
        }
    }
}
