/*
 * Maps the ordinal of each lifecycle event to a call on the owner's helper. Ordinals 0 to 2 go
 * through helper.d with a step object. Ordinals 3 to 5 go straight to the delegate in helper.a
 * when one is present, or pass an int to helper.c when not.
 */
package app.lifecycle;

import android.os.Bundle;
import android.os.StrictMode;

public final class SessionLifecycleObserver implements androidx.lifecycle.y_2 {
    public final Ha.e_2 owner;

    public SessionLifecycleObserver(Ha.e_2 owner) {
        this.owner = owner;
    }

    // Forwards each lifecycle event to the helper's delegate, or records the state while no delegate exists yet.
    @Override
    public final void e(androidx.lifecycle.A_2 source, androidx.lifecycle.q_2.a_2 event) {
        Ha.e_2 owner = this.owner;
        int ordinal = event.ordinal();
        sa.a_2 helper = owner.a;
        switch (ordinal) {
            case 0:
                Bundle bundle = new Bundle();
                // Loosens this thread's StrictMode policy to permit everything while helper.d runs
                // for ordinal 0, keeping the previous policy object so it can be restored.
                StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
                try {
                    helper.d(bundle, new sa.f_2(helper, bundle));
                    // If helper.d left no delegate in helper.a, sa.a_2.b is called with the owner.
                    // Either way the method returns.
                    if (helper.a == null) {
                        sa.a_2.b(owner);
                        return;
                    }
                    return;
                } finally {
                    // Runs on both normal return and exception, so a throw inside helper.d cannot
                    // leave the loosened policy in place.
                    StrictMode.setThreadPolicy(threadPolicy);
                }
            case 1:
                // Ordinals 1 and 2 pass a null Bundle. Only ordinal 0 supplies a fresh one.
                helper.d(null, new sa.i_2(helper));
                return;
            case 2:
                helper.d(null, new sa.j_2(helper));
                return;
            case 3: {
                sa.c_2 delegate = helper.a;
                if (delegate != null) {
                    delegate.e();
                    return;
                } else {
                    // With no delegate, helper.c receives 5 for ordinal 3, 4 for ordinal 4 and 1
                    // for ordinal 5. For example, ordinal 4 before any delegate exists calls
                    // helper.c(4).
                    helper.c(5);
                    return;
                }
            }
            case 4: {
                sa.c_2 delegate = helper.a;
                if (delegate != null) {
                    delegate.b();
                    return;
                } else {
                    helper.c(4);
                    return;
                }
            }
            case 5: {
                sa.c_2 delegate = helper.a;
                if (delegate != null) {
                    delegate.a();
                    return;
                } else {
                    helper.c(1);
                    return;
                }
            }
            default:
                // Ordinal 6 and above have no branch and throw IllegalStateException.
                throw new IllegalStateException();
        }
    }
}
