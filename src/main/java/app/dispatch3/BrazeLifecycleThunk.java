/*
 * Wraps a single captured target with a kind tag so that a mix of calls can be handed around as
 * one Function0. Kinds 0, 1, 4 and the default return what the call yields. Kinds 2 and 3 only
 * trigger an action and then return Unit.
 */
package app.dispatch3;

import app.d6_2;

import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.models.inappmessage.IInAppMessage;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import confirmation.ConfirmationAction;

import search.presentation.ListItem;

import dr.i_2;

import kotlin.jvm.functions.Function0;

import app.util2.BufferCopyKt;

import kotlin.Unit;

public final class BrazeLifecycleThunk implements Function0 {
    public final int kind;
    public final Object target;

    public BrazeLifecycleThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Each kind casts the target to a different type, so the tag and the target must be chosen
        // together at construction.
        switch (kind) {
            case 0:
                return d6_2.d((Class) target);
            case 1:
                return BrazeInAppMessageManager.W((IInAppMessage) target);
            case 2:
                ((Function0) ((ListItem) target).onClick.b).invoke();
                return Unit.INSTANCE;
            case 3:
                ((ConfirmationAction) target).invoke();
                return Unit.INSTANCE;
            case 4:
                return BrazeActivityLifecycleCallbackListener.j((BrazeActivityLifecycleCallbackListener) target);
            default:
                // Every kind from 5 up, and any negative kind, lands here and needs an i_2 target.
                return BufferCopyKt.copyBuffer((i_2) target);

        }
    }
}
