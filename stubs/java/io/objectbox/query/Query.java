package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.reactive.DataObserver;
import io.objectbox.reactive.DataPublisher;
import io.objectbox.reactive.DataSubscription;
import io.objectbox.reactive.SubscriptionBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * ObjectBox stand-in: in-memory boxes; the native core is not served for Arm Linux. Filters the box's
 * objects; subscribers get the current result on the store's thread when they subscribe and again
 * after each change to the box.
 */
public class Query<T> {
    private final Box<T> box;
    private final Predicate<T> filter;
    private final Map<DataObserver<List<T>>, DataSubscription> subscriptions = new HashMap<>();

    private final DataPublisher<List<T>> publisher = new DataPublisher<List<T>>() {
        @Override
        public void subscribe(DataObserver<List<T>> observer, Object param) {
            DataSubscription changes = box.getStore().subscribe(box.getEntityClass()).onlyChanges()
                    .observer(entityClass -> observer.onData(find()));
            synchronized (subscriptions) {
                subscriptions.put(observer, changes);
            }
        }

        @Override
        public void publishSingle(DataObserver<List<T>> observer, Object param) {
            box.getStore().internalScheduleThread(() -> observer.onData(find()));
        }

        @Override
        public void unsubscribe(DataObserver<List<T>> observer, Object param) {
            DataSubscription changes;
            synchronized (subscriptions) {
                changes = subscriptions.remove(observer);
            }
            if (changes != null) changes.cancel();
        }
    };

    Query(Box<T> box, Predicate<T> filter) {
        this.box = box;
        this.filter = filter;
    }

    /**
     * Only find() and subscribe() exist here; ObjectBox's Query also has findFirst(), count(),
     * remove() and close().
     */
    public List<T> find() {
        List<T> result = new ArrayList<>();
        for (T entity : box.getAll()) if (filter.test(entity)) result.add(entity);
        return result;
    }

    public SubscriptionBuilder<List<T>> subscribe() {
        return new SubscriptionBuilder<>(publisher, null);
    }
}
