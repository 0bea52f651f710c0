/*
 * Lifecycle observer that adds a destination to a shared back-stack collection when its owner
 * starts, or on any event when alwaysAdd is set, and removes it on stop. The collection is touched
 * only through contains, add and remove, and the contains checks keep the destination from being
 * added twice.
 */
package app.navigation;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class StartStopRegistrar implements LifecycleEventObserver {

    public final boolean alwaysAdd;
    public final D0.u_2 backStack;
    public final androidx.navigation.d_2 destination;

    public StartStopRegistrar(D0.u_2 backStack, androidx.navigation.d_2 destination, boolean alwaysAdd) {
        this.alwaysAdd = alwaysAdd;
        this.backStack = backStack;
        this.destination = destination;
    }

    // Keeps the destination in the list while its owner is started.
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        androidx.navigation.d_2 destination = this.destination;
        boolean alwaysAdd = this.alwaysAdd;
        D0.u_2 backStack = this.backStack;
        // With alwaysAdd true, an ON_STOP event first re-adds a missing destination and then the
        // later branch removes it, so a stop still ends with the destination removed.
        if (alwaysAdd && !backStack.contains(destination)) {
            backStack.add(destination);
        }
        if (event == Lifecycle.Event.ON_START && !backStack.contains(destination)) {
            backStack.add(destination);
        }
        if (event == Lifecycle.Event.ON_STOP) {
            backStack.remove(destination);
        }
    }
}
