/*
 * Links an Observer to a Producer under a tag and returns a Subscription that can later cut the
 * link. subscribe may wrap the observer in a WeakObserver and builds the Subscription. When a
 * transformer is set, it also puts a SafeObserver in front of the observer. It then calls the
 * producer's subscribe and, unless noPrepare is set, prepare. The flags and the transformer are
 * mutable fields read when subscribe runs, so they must be set before that call to affect it.
 */
package app.observable;

import bp.v_2;

import app.proto.ProtoSizes;

import com.dorbelia.database.entity.CampaignEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Observable<T> {
    public final Producer<T> producer;
    public final Object tag;
    public boolean noPrepare;
    public boolean useWeakRef;
    public ProtoSizes transformer;
    public Observer<T> lastObserver;

    public Observable(Producer<T> producer, Object tag) {
        this.producer = producer;
        this.tag = tag;
    }

    public final Subscription subscribe(Observer observer) {
        WeakObserver<T> weakObserver;
        Observer<T> wrapper;
        if (this.useWeakRef) {
            wrapper = weakObserver = new WeakObserver<T>(observer);
        } else {
            weakObserver = null;
            wrapper = observer;
        }
        // Records the wrapper of the most recent subscribe; each SafeObserver delivers to the
        // wrapper of its own subscription.
        this.lastObserver = wrapper;
        Subscription<T> subscription = new Subscription<T>();
        subscription.producer = this.producer;
        subscription.tag = this.tag;
        subscription.observer = wrapper;
        // The WeakObserver needs its subscription so that it can dispose it once its referent has
        // been collected.
        if (weakObserver != null) {
            weakObserver.subscription = subscription;
        }
        Observer<T> safeObserver = wrapper;
        // Without a transformer the producer gets the wrapper directly, and nothing checks the
        // disposed flag before delivery. With a transformer, the SafeObserver checks the flag and
        // applies the transformation.
        if (this.transformer != null) {
            safeObserver = new SafeObserver(subscription);
        }
        // subscribe always runs before prepare, and both get the same observer and tag.
        this.producer.subscribe(safeObserver, this.tag);
        if (!noPrepare) {
            this.producer.prepare(safeObserver, this.tag);
        }
        return subscription;
    }

    /**
     * This inner class reads the enclosing Observable's transformer on every onNext. If the
     * transformer is cleared after subscribe, values pass through unchanged.
     */
    public final class SafeObserver implements Observer<T>, ObserverProvider<T> {
        public final Subscription subscription;

        public SafeObserver(Subscription subscription) {
            this.subscription = subscription;
        }

        @Override public final Observer<T> getObserver() {
            return subscription.observer;
        }

        @Override public final void onNext(T object) {
            if (transformer != null) {
                if (!subscription.disposed) {
                    try {
                        // Emits the first entry of the list, or null when it is empty
                        List list = (List) object;
                        Intrinsics.checkNotNull(list);
                        // The result is cast to CampaignEntity. A list that holds some other type
                        // fails here with ClassCastException, which the catch below wraps and
                        // rethrows.
                        emit((T) (CampaignEntity) v_2.T(list));
                    } catch (Throwable e) {
                        RuntimeException wrapped = new RuntimeException("Transformer failed without an ErrorObserver set", e);
                        wrapped.printStackTrace();
                        throw wrapped;
                    }
                }
            } else {
                emit(object);
            }
        }

        public final void emit(T object) {
            // The disposed flag is checked again because both branches of onNext reach this
            // method, and the untransformed branch has no check of its own.
            if (!subscription.disposed) {
                try {
                    subscription.observer.onNext(object);
                } catch (RuntimeException | Error e) {
                    RuntimeException wrapped = new RuntimeException("Observer failed without an ErrorObserver set", e);
                    wrapped.printStackTrace();
                    throw wrapped;
                }
            }
        }
    }
}
