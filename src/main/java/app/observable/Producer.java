/*
 * Source driven by Observable: subscribe, then an optional prepare, and dispose from
 * Subscription.dispose, each given the observer and the tag.
 */
package app.observable;

public interface Producer<T> {
    void subscribe(Observer<T> observer, Object object);
    void prepare(Observer<T> observer, Object object);
    void dispose(Observer<T> observer, Object object);
}
