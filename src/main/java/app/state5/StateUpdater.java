/*
 * Recomputes the state of a list of entries when a lifecycle owner reaches the one event given to
 * the constructor; every other event does nothing. Each recomputed entry pushes its new state into
 * its own liveData.
 */
package app.state5;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StateUpdater implements LifecycleEventObserver {
    public final List entries;
    public final Lifecycle.Event event;

    public StateUpdater(Lifecycle.Event event, List list) {
        this.event = event;
        this.entries = list;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == this.event) {
            // The raw list is cast to List<RawScopeProvider>; an element of another type throws
            // ClassCastException here, and an empty list does nothing.
            for (RawScopeProvider model : (List<RawScopeProvider>) this.entries) {
                // Only entries that are not in the default state get a freshly computed state
                if (!Intrinsics.areEqual(model.getState(), BrandsContinuation.FilingStatus.DEFAULT)) {
                    BrandsContinuation state = model.computeState();
                    // LiveData.setValue must run on the main thread, so this observer must be
                    // notified there.
                    model.liveData.setValue(state);
                }
            }
        }
    }
}
