/*
 * Composable restart callback whose kind picks between a currency price and the address editor.
 * The two captured objects are cast to the chosen composable's parameter types.
 */
package app.ui.components2;

import app.compose.ChangedFlags;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import address.view.ModifyAddressViewKt;

import lambdas.ComposableContent;

public final class SectionActionLambda implements Function2 {
    // selects which composable the captured values are passed to
    public final int kind;
    public final int changed;
    public final Object first;
    public final Object second;

    /**
     * The constructor takes (first, changed, kind, second), so changed comes before kind even
     * though both are plain ints.
     */
    public SectionActionLambda(Object object, int n, int n2, Object object2) {
        this.kind = n2;
        this.first = object;
        this.changed = n;
        this.second = object2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.kind;
        int n2 = this.changed;
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        // Only kind 0 renders CurrencyPrice. Every other value falls to the default branch and
        // ModifyAddressView.
        switch (n) {
            default: {
                int n3 = ChangedFlags.updateChangedFlags((int)(n2 | 1));
                ComposableContent content = (ComposableContent)this.second;
                ModifyAddressViewKt.ModifyAddressView((Function1)this.first, content, composer, n3);
                break;
            }
            case 0: {
                // Kind 0 passes the adjusted mask first and the Composer before the modifier and
                // text. A ClassCastException follows if first is not a Modifier or second is not a
                // String.
                PriceKt.CurrencyPrice((int)ChangedFlags.updateChangedFlags((int)(n2 | 1)), (Composer)composer, (Modifier)this.first, (String)this.second);
            }
        }
        return Unit.INSTANCE;
    }
}
