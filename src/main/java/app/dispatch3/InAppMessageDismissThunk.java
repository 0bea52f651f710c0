/*
 * Holds one target and a kind tag. invoke either returns a helper's result, sets a holder's value
 * to false, or passes an Integer to the in-app message manager.
 */
package app.dispatch3;

import app.de_2;
import app.h8;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

import t0.n0_2;

import kotlin.Unit;

public final class InAppMessageDismissThunk implements Function0 {
    public final int kind;
    public final Object target;

    public InAppMessageDismissThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return de_2.g((h8) target);
            case 1:
                ((n0_2) target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // Every kind other than 0 and 1 treats the target as an Integer.
                return BrazeInAppMessageManager.Y((Integer) target);

        }
    }
}
