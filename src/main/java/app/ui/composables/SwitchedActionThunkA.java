/*
 * Packs six no-argument actions into one Function0; kind, fixed at construction, picks the action
 * and decides which type target is cast to. Kinds 0, 4 and the default run for their side effect
 * and return Unit, while kinds 1 to 3 return whatever the called helper returns. A target whose
 * real type does not suit the kind fails with a ClassCastException when invoked.
 */
package app.ui.composables;

import android.net.Uri;

import kotlin.Unit;

import app.qb_2;
import app.ub_2;

import com.braze.ui.BrazeWebViewClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.order.ui.HelplineBottomSheetViewModel;

import org.json.JSONObject;

import state.MutableState2;

public final class SwitchedActionThunkA implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchedActionThunkA(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // kind selects which action runs on the captured target
        switch (kind) {
            case 0:
                ((Function1) target).invoke("OrderPlaced");
                return Unit.INSTANCE;
            case 1:
                return com.braze.support.f_2.a((JSONObject) target);
            case 2:
                return ub_2.a((qb_2) target);
            case 3:
                return BrazeWebViewClient.g((Uri) target);
            case 4:
                Boolean falseValue = Boolean.FALSE;
                ((MutableState2) target).setValue(falseValue);
                return Unit.INSTANCE;
            // Any kind outside 0 to 4, including negative values, logs the event on the view
            // model.
            default:
                ((HelplineBottomSheetViewModel) target).analyticsLogger.logEvent("on_download_bill");
                return Unit.INSTANCE;
        }
    }
}
