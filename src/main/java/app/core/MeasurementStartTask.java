/*
 * Runnable that calls start on the AppMeasurement in its field. That field must be set before run.
 */
package app.core;

public final class MeasurementStartTask implements Runnable {

    public AppMeasurement measurement;

    @Override
    public final void run() {
        this.measurement.start();
    }
}
