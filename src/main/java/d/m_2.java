/*
 * Runnable with two behaviours chosen by kind. Kind 0 runs the back-press action on an i_2 and
 * swallows two specific framework exceptions. Any other kind copies a ToggleHolder's enabled flag
 * onto both controls of its ToggleController.
 */
package d;

import id.ToggleHolder;
import id.ToggleController;
import kotlin.jvm.internal.Intrinsics;

public final class m_2 implements Runnable {
    public final int a;
    public final Object b;

    public m_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ToggleController toggleController;
        switch (this.a) {
            case 0:
                i_2 activity = (i_2) this.b;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    i_2.access$onBackPressed$s1027565324(activity);
                    return;
                } catch (IllegalStateException e) {
                    // Only an exception with exactly this message is ignored, so a back press
                    // arriving after state is saved is dropped; any other IllegalStateException
                    // propagates.
                    if (!Intrinsics.areEqual(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                    return;
                } catch (NullPointerException e) {
                    // Likewise, only this exact null-pointer message is tolerated, and every other
                    // NullPointerException is rethrown.
                    if (!Intrinsics.areEqual(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e;
                    }
                    return;
                }
            default:
                ToggleHolder toggleHolder = (ToggleHolder) this.b;
                toggleController = toggleHolder.controller;
                boolean enabled = toggleHolder.enabled;
                // The flag is read once from the holder, so both controls always get the same
                // value.
                toggleController.primary.setEnabled(enabled);
                toggleController.secondary.setEnabled(enabled);
                return;
        }
    }
}
