/*
 * Function over a Composer that calls HandleOrderState with the captured view model, order load
 * state and two callbacks. It uses the change bits stored at construction, not the ones passed in.
 */
package app.address.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.billing.state.BillingViewModel;

import app.billing.state.OrderLoadState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class AddressSectionLambda implements Function2 {
    public final BillingViewModel viewModel;
    public final OrderLoadState orderLoadState;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final int changed;

    public AddressSectionLambda(BillingViewModel viewModel, OrderLoadState orderLoadState, Function1 firstCallback, Function1 secondCallback, int changed) {
        this.viewModel = viewModel;
        this.orderLoadState = orderLoadState;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).intValue();
        // The lowest bit is forced on, so a stored 0 becomes 1 and a stored 6 becomes 7 before
        // updateChangedFlags adjusts the flags for HandleOrderState.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BillingScreensKt.access$HandleOrderState(this.viewModel, this.orderLoadState, this.firstCallback, this.secondCallback, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
