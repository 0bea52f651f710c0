/*
 * Lifecycle observer that forwards each state change, with its owner and event, to the static
 * i_2.p along with the captured x_2 target and i_2 instance.
 */
package d;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class h_2 implements LifecycleEventObserver {
    public final x_2 a;
    public final i_2 b;

    public h_2(i_2 activity, x_2 target) {
        this.a = target;
        this.b = activity;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        i_2.p(this.a, this.b, lifecycleOwner, event);
    }
}
