/*
 * Lets a wrapper expose the Observer it delivers to, so the wrapped observer can be reached
 * through it.
 */
package app.observable;

public interface ObserverProvider<T> {
    Observer<T> getObserver();
}
