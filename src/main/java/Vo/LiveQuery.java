/*
 * Keeps a query's result pushed to observers. The first subscriber registers a ClassChangeObserver
 * with the store for the entity class, and each change or explicit notifyObserver call queues an
 * observer in pendingEvents. enqueueNotification submits this Runnable to the store's j only when
 * no run is active, tracked by the notifying flag under the pendingEvents lock. run drains the
 * queue in batches and calls query.a() once per batch. It delivers that list to each queued
 * observer and, if the emptyObserver marker was queued, to every listener. subscribe and
 * unsubscribe synchronize on this object, and the queue has its own lock.
 */
package Vo;

import Ch.ObjectUtils;

import Qo.EntityInfo;

import Wo.Observer;
import Wo.Subscribable;
import Wo.Subscription;
import Wo.SubscriptionBuilder;

import io.objectbox.BoxStore;
import io.objectbox.query.Query;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class LiveQuery<T> implements Subscribable<List<T>>, Runnable {
    public final Query<T> query;
    public final EntityInfo<T> entityInfo;
    public ClassChangeObserver listenerAdapter;
    public Subscription registration;

    /**
     * A copy-on-write set, so run can iterate a snapshot while subscribe or unsubscribe change it
     * on other threads.
     */
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();
    /**
     * Observers waiting for delivery; guarded by synchronizing on this deque itself.
     */
    public final ArrayDeque pendingEvents = new ArrayDeque<>();
    /**
     * True from the moment a run is submitted until run finds the queue empty or exits, so a
     * second concurrent run is never submitted.
     */
    public volatile boolean notifying = false;
    // Marker observer: when queued, all subscribed listeners get the result
    public final NoOpObserver<T> emptyObserver = new NoOpObserver<>();

    public LiveQuery(Query<T> query, EntityInfo<T> entityInfo) {
        this.query = query;
        this.entityInfo = entityInfo;
    }

    @Override
    public final synchronized void subscribe(Observer<List<T>> observer, Object param) {
        BoxStore store = this.entityInfo.boxStore;
        if(this.listenerAdapter == null) {
            this.listenerAdapter = new ClassChangeObserver(this);
        }
        // Only the first listener registers with the store; a leftover registration with no
        // listeners throws instead of registering twice.
        if(this.listeners.isEmpty()) {
            if(this.registration != null) {
                throw new IllegalStateException("Existing subscription found");
            }
            Class<T> entityClass = this.entityInfo.entityClass;
            store.e();
            SubscriptionBuilder subscriptionBuilder = new SubscriptionBuilder<>(store.k, entityClass);
            subscriptionBuilder.notifyInitial = true;
            subscriptionBuilder.notifyChanges = true;
            this.registration = subscriptionBuilder.build(this.listenerAdapter);
        }
        this.listeners.add(observer);
    }

    @Override
    public final void notifyObserver(Observer<List<T>> observer, Object param) {
        // Queues only the given observer, so it alone receives the next result and other listeners
        // are not notified.
        this.enqueueNotification(observer);
    }

    @Override
    public final synchronized void unsubscribe(Observer<List<T>> observer, Object param) {
        // Once no listeners remain, the registration is cancelled and cleared, so the next
        // subscribe registers again with the reused adapter.
        ObjectUtils.removeMatching(this.listeners, observer);
        if(this.listeners.isEmpty()) {
            this.registration.cancel();
            this.registration = null;
        }
    }

    public final void enqueueNotification(Observer<List<T>> observer) {
        // Adding and the flag check share the lock with run's drain, so an observer added after
        // run decides to stop sees notifying false and submits a new run.
        synchronized(this.pendingEvents) {
            this.pendingEvents.add(observer);
            if(!this.notifying) {
                this.notifying = true;
                this.entityInfo.boxStore.j.submit(this);
            }
        }
    }

    @Override
    public final void run() {
        try {
            while(true) {
                ArrayList observers = new ArrayList<>();
                boolean notifyAll;
                synchronized(this.pendingEvents) {
                    notifyAll = false;
                    while(true) {
                        Observer observer = (Observer) this.pendingEvents.poll();
                        if(observer == null) {
                            break;
                        }
                        // The marker itself is never delivered, and any number of markers in one
                        // batch collapse into one notify-all: queue [marker, A, marker] gives
                        // observers [A], notifyAll true and a single query run.
                        if(this.emptyObserver.equals(observer)) {
                            notifyAll = true;
                            continue;
                        }
                        observers.add(observer);
                    }
                    if(!notifyAll && observers.isEmpty()) {
                        this.notifying = false;
                        return;
                    }
                }
                List<T> result = this.query.a();
                // Queued observers are notified before listeners, so an observer that is both
                // queued and subscribed gets the result twice when a marker is in the same batch.
                for(Observer observer : (ArrayList<Observer>) observers) {
                    observer.onChange(result);
                }
                if(notifyAll) {
                    for(Observer observer : (CopyOnWriteArraySet<Observer>) this.listeners) {
                        observer.onChange(result);
                    }
                }
            }
        }
        finally {
            // Clears the flag if an observer or the query throws, so a later enqueue can submit a
            // new run; entries still queued wait for it.
            this.notifying = false;
        }
    }

    /**
     * Marker type: run finds it by equals and drops it, and its onChange only casts the argument.
     */
    public static final class NoOpObserver<T> implements Observer {
        @Override
        public final void onChange(Object result) {
            List list = (List) result;
        }
    }

}
