/*
 * Turns one captured object plus a case number into a no-argument Kotlin function, so deferred
 * work can be passed around as a Function0. The constructor stores both values. invoke switches on
 * the number, casts the payload to the type that case expects, and calls one method with it. Calls
 * that produce a value return it, and calls made only for their effect return Unit. A payload of
 * the wrong type for its case fails with ClassCastException when invoke runs, not when the object
 * is built.
 */
package app.dispatch;

import android.content.Context;

import androidx.navigation.e_2;

import app.f1_2;
import app.h8;
import app.n4_2;
import app.sd_2;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.inappmessage.IInAppMessage;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OneArgDispatchB implements Function0 {
    /**
     * Fixed at construction. Values 0 to 5 select explicit cases, and any other value, negative
     * included, reaches the default branch.
     */
    public final int dispatchIndex;
    /**
     * The single captured argument. Each case casts it to a different type, so it must match the
     * type expected by the index it was paired with.
     */
    public final Object payload;

    public OneArgDispatchB(Object obj, int i) {
        this.dispatchIndex = i;
        this.payload = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.dispatchIndex) {
            case 0:
                return BrazeGeofenceManager.t((BrazeGeofenceManager) this.payload);
            case 1:
                return f1_2.b((String) this.payload);
            case 2:
                return n4_2.a((Context) this.payload);
            case 3:
                return sd_2.c((h8) this.payload);
            case 4:
                ((e_2) this.payload).u();
                // Unit is returned so that a call made only for its effect still yields the Object
                // result Function0 requires.
                return Unit.INSTANCE;
            case 5:
                return BrazeInAppMessageManager.D((IInAppMessage) this.payload);
            default:
                ((Function0) this.payload).invoke();
                return Unit.INSTANCE;
        }
    }
}
