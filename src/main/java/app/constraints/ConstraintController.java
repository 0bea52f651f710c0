/*
 * Keeps the ids of work specs that depend on one constraint and passes that constraint's state
 * changes on to a WorkConstraintsTracker. replace filters the given specs through isRelevant. When
 * none match, it detaches from the ConstraintTracker; otherwise it registers as a listener, and
 * the first listener starts tracking. Each state change arrives through onConstraintChanged, which
 * caches the value and calls notifyCallback. notifyCallback reports all matching ids as
 * constrained when the state is null or isConstrained says so; otherwise it collects the ids whose
 * constraints are all met and hands them to the tracker's callback.
 */
package app.constraints;

import trackers.ConstraintTracker;
import app.work.bridge.Logger2;
import workconstraints.ConstraintListener;
import workconstraints.WorkConstraintsCallback;
import workconstraints.WorkConstraintsTracker;
import workmodel.WorkSpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Tracks the work specs that depend on one constraint and reports to a
 * {@link WorkConstraintsTracker} whether they may run.
 *
 * @param <T>   The type of the tracked constraint state.
 */
public abstract class ConstraintController<T> implements ConstraintListener<T> {
    /**
     * Last state received; null until the tracker delivers one, and notifyCallback counts null as
     * constrained.
     */
    public T value;
    public final ArrayList matchingWorkIds;
    /**
     * Assigned from outside; while it is null, notifyCallback reports nothing.
     */
    public WorkConstraintsTracker tracker;
    public final ConstraintTracker<T> constraintTracker;

    public ConstraintController(ConstraintTracker<T> constraintTracker) {
        this.matchingWorkIds = new ArrayList<>();
        this.constraintTracker = constraintTracker;
    }

    public abstract boolean isRelevant(WorkSpec workSpec);

    public abstract boolean isConstrained(T value);

    @Override
    public final void onConstraintChanged(T value) {
        this.value = value;
        notifyCallback(tracker, value);
    }

    public final void replace(Collection workSpecs) {
        // Rebuilt from scratch, so ids from a previous call that are no longer relevant are
        // dropped.
        this.matchingWorkIds.clear();
        Iterable iterable = workSpecs;
        Iterator iterator = iterable.iterator();
        Object element;

        while (iterator.hasNext()) {
            element = iterator.next();
            WorkSpec spec = (WorkSpec) element;
            if (this.isRelevant(spec)) {
                this.matchingWorkIds.add(spec.id);
            }
        }

        // With no matching work there is nothing to report, so the controller stops listening.
        if (this.matchingWorkIds.isEmpty()) {
            constraintTracker.removeListener(this);
        } else {
            ConstraintTracker<T> source = constraintTracker;
            synchronized (source.lock) {
                // Only when add reports a new registration does this controller start tracking (if
                // first) and receive the current state.
                if (source.listeners.add(this)) {
                    // The first listener starts tracking and receives the initial state.
                    if (source.listeners.size() == 1) {
                        source.currentState = source.getInitialState();
                        Logger2.get().debug(ConstraintTracker.TAG, String.format("%s: initial state = %s",
                                source.getClass().getSimpleName(), source.currentState));
                        source.startTracking();
                    }
                    onConstraintChanged(source.currentState);
                }
            }
        }

        // Reports again for the new id list using the cached state; with an empty list
        // notifyCallback does nothing.
        notifyCallback(tracker, value);
    }

    public final void notifyCallback(WorkConstraintsTracker callback, Object value) {
        if (!matchingWorkIds.isEmpty() && callback != null) {
            // Example: with ids [a, b] and a false charging state, both go to onConstrained; with
            // true, each id is checked against all its constraints.
            if (value == null || isConstrained((T) value)) {
                callback.onConstrained(matchingWorkIds);
            } else {
                Collection list;
                Object lock;
                ArrayList ids = matchingWorkIds;
                lock = callback.lock;
                // The met-ids list is built and delivered while holding the tracker's lock.
                synchronized (lock) {
                    list = new ArrayList();
                    Iterator iterator = ids.iterator();

                    Object element;
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        element = iterator.next();
                        String id = (String) element;
                        if (callback.areConstraintsMet(id)) {
                            Logger2.get().debug(WorkConstraintsTracker.TAG, "Constraints met for " + id);
                            list.add(element);
                        }
                    }
                    WorkConstraintsCallback workCallback = callback.callback;
                    if (workCallback != null) {
                        workCallback.onAllConstraintsMet((List) list);
                    }
                }
            }
        }
    }
}
