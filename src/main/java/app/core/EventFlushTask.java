/*
 * Runnable that flushes the owner's pending events when run.
 */
package app.core;

public final class EventFlushTask implements Runnable {
    public AppMeasurement owner;

    @Override
    public final void run() {
        this.owner.flushEvents();
    }
}
