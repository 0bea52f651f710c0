/*
 * Lifecycle observer whose behaviour depends on the kind value. Kind 0 forwards every event, with
 * its owner, to i_2.t on the callback cast to i_2. Any other kind calls c() on the callback cast
 * to f1.a_2, and only on ON_DESTROY.
 */
package d;

import android.view.KeyEvent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class e_2 implements LifecycleEventObserver {
    public final int a;
    public final KeyEvent.Callback b;

    public e_2(KeyEvent.Callback callback, int kind) {
        this.a = kind;
        this.b = callback;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.a) {
            case 0:
                i_2 activity = (i_2) this.b;
                i_2.t(activity, lifecycleOwner, event);
                return;
            // The casts run only when an event arrives, so a callback of the wrong type fails with
            // ClassCastException then, not at construction.
            default:
                if (event == Lifecycle.Event.ON_DESTROY) {
                    ((f1.a_2) this.b).c();
                    return;
                }
                return;
        }
    }
}
