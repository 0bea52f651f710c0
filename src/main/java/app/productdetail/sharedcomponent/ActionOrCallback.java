/*
 * Wraps one object and an integer kind as a no-argument callback. Kind 0 runs the object as a
 * callback and returns Unit, kind 1 passes it as an Activity to the Braze lifecycle listener, and
 * any other kind returns field c of what K0_2.c() gives.
 */
package app.productdetail.sharedcomponent;

import android.app.Activity;

import com.braze.BrazeActivityLifecycleCallbackListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import q0.K0_2;

public final class ActionOrCallback implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * Takes the target before the kind, the reverse of ActionDispatcher's order.
     */
    public ActionOrCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 1:
                return BrazeActivityLifecycleCallbackListener.f((Activity) this.target);
            default:
                return ((K0_2) this.target).c().c;
        }
    }
}
