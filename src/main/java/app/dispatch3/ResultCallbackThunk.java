/*
 * Captures three objects and a kind tag. Kind 0 returns a helper's result. Any other kind acts as
 * the search bar's clear button, choosing an action by whether the current text is empty.
 */
package app.dispatch3;

import app.a3_2;
import app.r1_2;

import search.presentation.SearchBarState;

import kotlin.jvm.functions.Function0;

import t0.n0_2;

import kotlin.Unit;

public final class ResultCallbackThunk implements Function0 {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public ResultCallbackThunk(Object target, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                a3_2 a3 = (a3_2) first;
                String str = (String) second;
                return r1_2.a((r1_2) target, a3, str);
            default:
                // The holder in second must contain a non-null String, or the length check throws.
                if (((String) ((n0_2) second).getValue()).length() == 0) {
                    ((Function0) target).invoke();
                } else {
                    ((SearchBarState) first).onClearClick.invoke();
                }
                return Unit.INSTANCE;

        }
    }
}
