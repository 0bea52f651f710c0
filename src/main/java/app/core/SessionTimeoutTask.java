/*
 * Runnable that stores a session timeout in milliseconds in the measurement settings and then logs
 * it at debug level.
 */
package app.core;

public final class SessionTimeoutTask implements Runnable {
    public final long timeoutMillis;
    public final AppMeasurement measurement;

    public SessionTimeoutTask(AppMeasurement measurement, long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        this.measurement = measurement;
    }

    @Override
    public final void run() {
        ContinuationCallback measurement = this.measurement;
        // The value is stored exactly as it was passed in, before the debug log records it.
        measurement.getSettings().sessionTimeout.set(this.timeoutMillis);
        measurement.zzj().debug.log(Long.valueOf(this.timeoutMillis), "Session timeout duration set");
    }
}
