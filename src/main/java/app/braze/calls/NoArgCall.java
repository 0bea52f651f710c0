/*
 * Holds only a kind and no argument. invoke either returns a no-argument static call's result or,
 * for kind 3, returns Unit without doing anything.
 */
package app.braze.calls;

import app.rc_2;

import com.braze.Braze;
import com.braze.location.BrazeInternalLocationApi;
import com.braze.support.ReflectionUtils;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class NoArgCall implements Function0 {
   /**
    * Picks the branch; there is no other state.
    */
   public final int kind;

    public NoArgCall(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                return ReflectionUtils.g();
            case 1:
                return rc_2.Q();
            case 2:
                return DefaultInAppMessageViewLifecycleListener.k();
            case 3:
                // Kind 3 has no effect and just returns Unit.
                return Unit.INSTANCE;
            case 4:
                return Braze.Q();
            default:
                return BrazeInternalLocationApi.f();
        }
    }
}
