/*
 * Callback that receives values one at a time from a Producer or an Observable.
 */
package app.observable;

public interface Observer<T> {
    void onNext(T object);
}
