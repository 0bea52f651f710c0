/*
 * Defers one of four static calls on a stored string, picked by the selector at invoke(): 0 uses
 * q_2.e, 1 uses z0_2.p, 2 uses Braze.l1, and any other value uses BrazeInternalLocationApi.a. The
 * call's result is returned unchanged, and the call runs again on each invoke.
 */
package app.dispatch3;

import app.q_2;
import app.z0_2;

import com.braze.Braze;
import com.braze.location.BrazeInternalLocationApi;

import kotlin.jvm.functions.Function0;

public final class StringDispatchFunction0B implements Function0 {
    public final int selector;
    public final String target;

    public StringDispatchFunction0B(String str, int i) {
        this.selector = i;
        this.target = str;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return q_2.e(this.target);
            case 1:
                return z0_2.p(this.target);
            case 2:
                return Braze.l1(this.target);
            default:
                return BrazeInternalLocationApi.a(this.target);
        }
    }
}
