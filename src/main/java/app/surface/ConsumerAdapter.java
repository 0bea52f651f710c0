/*
 * Routes one value by kind: kind 0 completes a future with a poll result, and any other kind hands
 * the value's a field to the held fragment manager, but only when its M() check returns true.
 */
package app.surface;

import camera.PollTaskHolder;

import androidx.fragment.app.FragmentManager;

import futures.FutureAdapter;
import util.ValueConsumer;

public final class ConsumerAdapter implements ValueConsumer {
    public final int kind;
    public final Object target;

    public ConsumerAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // util.ValueConsumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                ((FutureAdapter.FutureCompleter) this.target).set((PollTaskHolder.Result) obj);
                return;
            }
            default: {
                androidx.core.app.l_2 info = (androidx.core.app.l_2) obj;
                FragmentManager fragmentManager = (FragmentManager) this.target;
                if (fragmentManager.M()) {
                    fragmentManager.n(info.a, false);
                    return;
                }
                return;
            }
        }
    }
}
