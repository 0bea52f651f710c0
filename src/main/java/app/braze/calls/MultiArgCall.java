/*
 * Stores a kind plus two values whose types vary by kind. invoke casts them per branch. Four
 * branches return a static call's result, and the default launches an effect and returns Unit.
 */
package app.braze.calls;

import app.d8_2;
import app.he_2;
import app.l3_2;

import com.braze.support.WebContentUtils;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import q0.e0_2;

import app.confirmation.view.OrderDetailsSyncEffect;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class MultiArgCall implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiArgCall(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 3, with the parameters in (second, first) order. Case 3 passes them back in that
     * same order, so new MultiArgCall("a", "b") calls x_2.a("a", "b").
     */
    public MultiArgCall(String second, String first) {
        this.kind = 3;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                return WebContentUtils.j((File)this.first, (String)this.second);
            case 1:
                return he_2.a((he_2) this.first, (d8_2)this.second);
            case 2:
                // first must be a LinkedHashSet, while second only needs to be a Set.
                return l3_2.a((LinkedHashSet) this.first, (Set) this.second);
            case 3:
                return bo.app.x_2.a((String) this.second, (String) this.first);
            default:
                // Launches the effect in the given scope with default context and start.
                OrderDetailsSyncEffect effect = new OrderDetailsSyncEffect((e0_2)this.second, null);
                C4.a_2.e((Pq.c_2)this.first, null, null, effect, 3);
                return Unit.INSTANCE;
        }
    }
}
