/*
 * Holds one subscription's link back to its producer. dispose marks the subscription disposed and
 * asks the producer to drop the observer.
 */
package app.observable;

public final class Subscription<T> {
    public volatile boolean disposed;
    public Observer<T> observer;
    public Object tag;
    public Producer<T> producer;

    public final synchronized void dispose() {
        this.disposed = true;
        // The fields are nulled on the first dispose, so later calls only set the flag again.
        if (producer != null) {
            producer.dispose(this.observer, this.tag);
            producer = null;
            observer = null;
            tag = null;
        }
    }
}
