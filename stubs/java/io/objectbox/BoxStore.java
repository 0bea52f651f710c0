package io.objectbox;

import io.objectbox.reactive.DataObserver;
import io.objectbox.reactive.DataPublisher;
import io.objectbox.reactive.SubscriptionBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * ObjectBox stand-in: in-memory boxes; the native core is not served for Arm Linux. Shadows the jar's
 * BoxStore (the real BoxStoreBuilder, model and generated EntityInfo classes build it). Change
 * notifications run on the store's own thread, one after another.
 */
public class BoxStore {
    /**
     * Only boxes and change subscriptions are offered; there is no close(), runInTx() or other
     * transaction API as in ObjectBox's BoxStore.
     */
    private final Map<Class<?>, EntityInfo<?>> infos = new HashMap<>();
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();
    private final Map<Class<?>, List<DataObserver<Class<?>>>> observers = new HashMap<>();
    private final ExecutorService thread = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "ObjectBox");
        t.setDaemon(true);
        return t;
    });

    BoxStore(BoxStoreBuilder builder) {
        for (EntityInfo<?> info : builder.entityInfoList) infos.put(info.getEntityClass(), info);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            EntityInfo<T> info = (EntityInfo<T>) infos.get(entityClass);
            if (info == null) throw new IllegalArgumentException(entityClass + " is not a known entity");
            box = new Box<>(this, info);
            boxes.put(entityClass, box);
        }
        return box;
    }

    /** Publishes the entity class after each change to its box. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> SubscriptionBuilder<Class<T>> subscribe(Class<T> entityClass) {
        DataPublisher publisher = new DataPublisher<Class<?>>() {
            @Override
            public void subscribe(DataObserver<Class<?>> observer, Object param) {
                observersOf(entityClass).add(observer);
            }

            @Override
            public void publishSingle(DataObserver<Class<?>> observer, Object param) {
                internalScheduleThread(() -> observer.onData(entityClass));
            }

            @Override
            public void unsubscribe(DataObserver<Class<?>> observer, Object param) {
                observersOf(entityClass).remove(observer);
            }
        };
        return new SubscriptionBuilder<>(publisher, entityClass);
    }

    public Future<?> internalScheduleThread(Runnable runnable) {
        return thread.submit(runnable);
    }

    private synchronized List<DataObserver<Class<?>>> observersOf(Class<?> entityClass) {
        return observers.computeIfAbsent(entityClass, c -> new CopyOnWriteArrayList<>());
    }

    void changed(Class<?> entityClass) {
        for (DataObserver<Class<?>> observer : observersOf(entityClass)) {
            internalScheduleThread(() -> observer.onData(entityClass));
        }
    }
}
