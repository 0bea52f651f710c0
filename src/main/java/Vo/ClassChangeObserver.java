/*
 * Adapts store change callbacks to a LiveQuery. Every change queues the query's emptyObserver
 * marker, so all subscribed listeners get a fresh result.
 */
package Vo;

import Wo.Observer;

public final class ClassChangeObserver implements Observer {
    public final LiveQuery liveQuery;

    public ClassChangeObserver(LiveQuery liveQuery) {
        this.liveQuery = liveQuery;
    }

    @Override
    public final void onChange(Object changed) {
        Class changedClass = (Class)changed;
        LiveQuery query = this.liveQuery;
        query.enqueueNotification(query.emptyObserver);
    }
}
