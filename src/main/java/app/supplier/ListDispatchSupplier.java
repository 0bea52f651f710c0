/*
 * Binds one target object to one of seven actions chosen by variant, as a Function0. Variants 0
 * and 1 return a static call's result on the target, variants 2 to 5 run a side effect and return
 * Unit.INSTANCE, and any other value cuts a sub-range out of an ArrayList.
 */
package app.supplier;

import account.AccountMenuItem;

import kotlin.Unit;

import app.d8_2;
import app.de_2;

import bp.o_2;
import bp.v_2;
import bp.x_2;

import com.braze.models.cards.Card;

import homeaction.HomeAction;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import search.presentation.SearchViewModel;

import t0.n0_2;

public final class ListDispatchSupplier implements Function0 {
    public final int variant;
    /**
     * Stored untyped and cast in each case, so it must be a Card, d8_2, Function0, n0_2,
     * Function1, SearchViewModel or ArrayList to match variants 0 to 6. Any mismatch throws
     * ClassCastException on invoke.
     */
    public final Object target;

    public ListDispatchSupplier(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return Card.i((Card) this.target);
            case 1:
                return de_2.e((d8_2) this.target);
            case 2:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 3:
                ((n0_2) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                ((Function1) this.target).invoke(new HomeAction.NavigateToPageAction(AccountMenuItem.ORDERS));
                return Unit.INSTANCE;
            case 5:
                ((SearchViewModel) this.target).productSelector.reset();
                return Unit.INSTANCE;
            // Both selected elements are cast to CharSequence, so the list's items must be
            // CharSequences.
            default:
                ArrayList arrayList = (ArrayList) this.target;
                if (arrayList.isEmpty()) {
                    // An empty list returns x_2.a before any element is read.
                    return x_2.a;
                }
                // Leaves out an empty first line (if more lines follow) and an empty last line.
                CharSequence charSequence = (CharSequence) v_2.T(arrayList);
                CharSequence charSequence2 = (CharSequence) v_2.c0(arrayList);
                // The start index is 1 only when charSequence is empty and the list has more than
                // one item. The end index is o_2.r(arrayList) plus 1 when charSequence2 is
                // non-empty. For example, a three-item list with charSequence empty and
                // charSequence2 non-empty gives subList(1, o_2.r(arrayList) + 1), which is a view
                // backed by the same list.
                return arrayList.subList(((charSequence.length() == 0) && arrayList.size() > 1) ? 1 : 0, o_2.r(arrayList) + (((charSequence2.length() == 0) ^ true) ? 1 : 0));
        }
    }
}
