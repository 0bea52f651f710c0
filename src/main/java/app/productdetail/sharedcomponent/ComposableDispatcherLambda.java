/*
 * Lets Compose redraw one of two composables from arguments captured at the first call, chosen by
 * kind. Kind 0 draws CounterIconButton from a Modifier and a no-argument callback. Any other kind
 * draws PaymentDetailsContent.LabelValueRow from two strings.
 */
package app.productdetail.sharedcomponent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.confirmation.view.PaymentDetailsContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatcherLambda implements Function2 {
    public final int $$changed;
    public final Object $count;
    public final Object $modifier;
    public final int kind;

    /**
     * The first object always goes into $modifier and the second into $count, whatever the kind,
     * so in the row branch these two fields hold the two strings.
     */
    public ComposableDispatcherLambda(Object first, int changed, int kind, Object second) {
        this.kind = kind;
        this.$modifier = first;
        this.$count = second;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                // OR-ing 1 sets the lowest bit of the stored mask, which Compose reads as a forced
                // call; a stored mask of 6 becomes 7 before updateChangedFlags. The mask passed as
                // invoke's second argument is not used.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                CounterIconButton.CounterIconButton((Modifier) this.$modifier, (Function0) this.$count, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int rowChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                PaymentDetailsContent.LabelValueRow((String) this.$modifier, (String) this.$count, composer, rowChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
