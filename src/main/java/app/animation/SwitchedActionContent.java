/*
 * Puts three composable calls behind one Function2. The get field picks the callee and fixes the
 * runtime type target must have. measurePolicy, with bit 0 set, supplies the flags passed through
 * ComposerHelpers.updateChangedFlags. invoke casts its first argument to Composer and returns Unit
 * whichever branch runs.
 */
package app.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.ComposerHelpers;
import app.defaults.BillPaymentScreen;
import app.ui2.AddMoreItemsButtonKt;

import kotlin.Unit;

import composable.ComposableLambdaImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable callback whose {@code get} value selects which content is invoked with the held target.
 */
public final class SwitchedActionContent implements Function2 {

    public final Object target;
    public final int get;
    public final int measurePolicy;

    /**
     * The selector comes second: i2 becomes get and i becomes measurePolicy. For example, new
     * SwitchedActionContent(3, 1, lambda) calls BillPaymentScreen.show with flags built from 3.
     */
    public SwitchedActionContent(int i, int i2, Object target) {
        this.get = i2;
        this.target = target;
        this.measurePolicy = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.get;
        final Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0: {
                final int n6 = ComposerHelpers.updateChangedFlags(1 | this.measurePolicy);
                final Modifier modifier = (Modifier) this.target;
                NotificationRationaleKt.showLoadingIndicator(modifier, composer, n6);
                break;
            }
            case 1: {
                final int n7 = ComposerHelpers.updateChangedFlags(1 | this.measurePolicy);
                final ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.target;
                BillPaymentScreen.show(composableLambdaImpl, composer, n7);
                break;
            }
            // Any get other than 0 or 1, negatives included, lands here and needs a Function0
            // target. In each branch a mismatched target type throws ClassCastException.
            default: {
                final int n8 = ComposerHelpers.updateChangedFlags(1 | this.measurePolicy);
                final Function0 onClick = (Function0) this.target;
                AddMoreItemsButtonKt.AddMoreItemsButton(onClick, composer, n8);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
