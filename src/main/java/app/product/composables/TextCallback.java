/*
 * Forwards its single argument unchanged to the captured callback after a null check: kind 0
 * expects a CategoryFilter and any other kind expects a String.
 */
package app.product.composables;

import brand.ui2.CategoryFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextCallback implements Function1 {
    // Chooses which of the merged lambda bodies runs.
    public final int kind;
    public final Function1 callback;

    public TextCallback(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A value of the other type fails here with ClassCastException before the callback
                // runs.
                CategoryFilter it = (CategoryFilter) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                this.callback.invoke(it);
                return Unit.INSTANCE;
            default:
                String newText = (String) obj;
                Intrinsics.checkNotNullParameter(newText, "newText");
                this.callback.invoke(newText);
                return Unit.INSTANCE;
        }
    }
}
