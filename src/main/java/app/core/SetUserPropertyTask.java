/*
 * Runnable that captures a user property's origin, name, value and timestamp when it is created,
 * and applies them later through applyUserProperty.
 */
package app.core;

public final class SetUserPropertyTask implements Runnable {

    public final Object value;
    public final long timestamp;
    public final String name;
    public final String origin;
    public final AppMeasurement measurement;

    public SetUserPropertyTask(AppMeasurement measurement, String origin, String name, Object value, long timestamp) {
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.timestamp = timestamp;
        this.measurement = measurement;
    }

    @Override
    public final void run() {
        // Arguments go in the order timestamp, value, origin, name, which differs from the
        // constructor's order.
        this.measurement.applyUserProperty(this.timestamp, this.value, this.origin, this.name);
    }
}
