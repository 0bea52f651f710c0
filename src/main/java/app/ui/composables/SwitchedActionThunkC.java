/*
 * Selects one of five no-argument actions by kind, casting the captured target to the type that
 * action needs. Kinds 0, 2 and the default act for side effects and return Unit, while kinds 1 and
 * 3 return a computed value.
 */
package app.ui.composables;

import kotlin.Unit;

import bazaar.tech.com.referral.ui.InviteReferralFragment;

import app.a8_2;
import app.xb_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

import state.MutableState2;

import types.KType;

public final class SwitchedActionThunkC implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchedActionThunkC(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // kind selects which action runs on the captured target
        switch (kind) {
            case 0:
                ((Function1) target).invoke("MilestoneAchieved");
                return Unit.INSTANCE;
            case 1:
                return xb_2.a((a8_2) target);
            case 2:
                Boolean falseValue = Boolean.FALSE;
                ((MutableState2) target).setValue(falseValue);
                return Unit.INSTANCE;
            case 3:
                // Only the first element is read, so target must be a non-empty List whose first
                // item is a KType. An empty list throws IndexOutOfBoundsException.
                return ((KType) ((List) target).get(0)).resolve();
            default:
                ((InviteReferralFragment) target).getViewModel().onActionClicked();
                return Unit.INSTANCE;
        }
    }
}
