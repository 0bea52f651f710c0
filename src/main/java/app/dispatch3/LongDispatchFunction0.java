/*
 * Defers one of two static calls on a stored long, picked by the selector: 0 calls w1_2.a, and any
 * other value calls BrazeInternalLocationApi.l, returning that call's result.
 */
package app.dispatch3;

import app.w1_2;

import com.braze.location.BrazeInternalLocationApi;

import kotlin.jvm.functions.Function0;

public final class LongDispatchFunction0 implements Function0 {
    public final int selector;
    public final long target;

    public LongDispatchFunction0(long j, int i) {
        this.selector = i;
        this.target = j;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return w1_2.a(this.target);
            default:
                return BrazeInternalLocationApi.l(this.target);
        }
    }
}
