/*
 * Captures a target, a second object and a kind tag, and invoke runs one of three actions. Kind 0
 * returns a helper's result. Kind 1 reports a quick-add decrease for an item. The default hands a
 * Context to a ContextAction's handler.
 */
package app.dispatch3;

import actions.ContextAction;

import android.content.Context;

import app.h8;
import app.rd_2;

import app.products.presentation.ItemInfo;
import app.products.presentation.QuickAddInfo;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ContextCallbackThunk implements Function0 {
    public final int kind;
    public final Object target;
    public final Object first;

    public ContextCallbackThunk(int kind, Object target, Object first) {
        this.kind = kind;
        this.target = target;
        this.first = first;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return rd_2.a((h8) target, (String) first);
            case 1:
                ((QuickAddInfo) target).quickAddActionGeneric.onQuickAddToBasketDecreased.invoke(((ItemInfo) first).itemModel);
                return Unit.INSTANCE;
            default:
                ((ContextAction) target).handler.invoke((Context) first);
                return Unit.INSTANCE;

        }
    }
}
