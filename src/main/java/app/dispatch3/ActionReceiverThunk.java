/*
 * Packages one deferred call as a Function0. The constructor stores a kind tag and a single
 * target, and invoke switches on the tag, casts the target and runs the call for that kind. Kinds
 * 0 to 2 and the default return a helper's result, kinds 3 and 5 change state and return Unit,
 * kind 4 returns a count, and kind 6 passes a supplier's string into a lookup.
 */
package app.dispatch3;

import Dr.D_2;

import app.d7_2;
import app.d8_2;
import app.de_2;
import app.g6_2;
import app.p1_2;

import com.braze.location.BrazeActionReceiver;

import kotlin.jvm.functions.Function0;

import search.presentation.SearchViewModel;

import app.supplier.ObjectDispatchSupplier;

import t0.n0_2;

import kotlin.Unit;

public final class ActionReceiverThunk implements Function0 {
    public final int kind;
    public final Object target;

    public ActionReceiverThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 to 6, negative values included, falls to the default branch. A
        // target of the wrong type for its kind throws ClassCastException.
        switch (kind) {
            case 0:
                return de_2.c((d8_2) target);
            case 1:
                return g6_2.b((d7_2) target);
            case 2:
                return p1_2.c((p1_2) target);
            case 3:
                ((n0_2) target).setValue("down");
                return Unit.INSTANCE;
            case 4:
                // The int size is boxed, so callers receive an Integer.
                return ((e0.O_2) target).h().h().size();
            case 5:
                SearchViewModel searchViewModel = (SearchViewModel) target;
                // Passes the view model's own categoryFilterName to its productSelector, so the
                // selection always mirrors that field at call time.
                searchViewModel.productSelector.select(searchViewModel.categoryFilterName);
                return Unit.INSTANCE;
            case 6:
                String staticField = D_2.b;
                // The supplier's result must be a String or the cast throws. It is passed along
                // with a fixed false flag.
                return D_2.a_2.a((String) ((ObjectDispatchSupplier) target).invoke(), false);
            default:
                return BrazeActionReceiver.ActionReceiver.f((BrazeActionReceiver.ActionReceiver) target);

        }
    }
}
