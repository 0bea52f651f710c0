/*
 * Stores a kind and two values whose types depend on the kind. invoke casts them for the chosen
 * branch.
 */
package app.braze.calls;

import app.f1_2;

import com.braze.support.WebContentUtils;

import t0.n0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class FlowValueCall implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public FlowValueCall(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 1 and puts the f1_2 in second and the string in first, matching the casts in case
     * 1.
     */
    public FlowValueCall(f1_2 second, String first) {
        this.kind = 1;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                return WebContentUtils.a((String) this.first, (String) this.second);
            case 1:
                return f1_2.a((f1_2) this.second, (String) this.first);
            // Runs first as a callback, then sets second to false. If the callback throws, the
            // value is never set.
            default:
                ((Function0) this.first).invoke();
                ((n0_2) this.second).setValue(false);
                return Unit.INSTANCE;
        }
    }
}
