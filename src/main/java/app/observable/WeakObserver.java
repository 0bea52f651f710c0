/*
 * Holds an observer only weakly, so a subscription does not keep it alive. Once the referent is
 * collected, the next value disposes the subscription instead of being delivered.
 */
package app.observable;

import java.lang.ref.WeakReference;

public final class WeakObserver<T> implements Observer<T>, ObserverProvider {
    public final WeakReference<Observer<T>> observerRef;
    public Subscription subscription;

    public WeakObserver(Observer<T> observer) {
        this.observerRef = new WeakReference(observer);
    }

    @Override public Observer<T> getObserver() {
        return this.observerRef.get();
    }

    @Override public void onNext(T object) {
        Observer<T> observer = this.observerRef.get();
        if (observer != null) {
            observer.onNext(object);
        } else {
            // subscription must already be set, as Observable.subscribe does. Otherwise this line
            // throws NullPointerException once the referent is gone.
            this.subscription.dispose();
        }
    }

    /**
     * Two wrappers are equal while both refer to the same live observer. Otherwise this falls back
     * to identity.
     */
    @Override public boolean equals(Object object) {
        if (!(object instanceof WeakObserver)) {
            return false;
        }
        Observer<T> observer = this.observerRef.get();
        if (observer != null && observer == ((WeakObserver)object).observerRef.get()) {
            return true;
        }
        return super.equals(object);
    }

    /**
     * Uses the referent's hash while the referent is alive, to match equals. After collection it
     * switches to the identity hash, so the value can change.
     */
    @Override public int hashCode() {
        Observer<T> observer = observerRef.get();
        if (observer != null) {
            return observer.hashCode();
        }
        return super.hashCode();
    }
}
