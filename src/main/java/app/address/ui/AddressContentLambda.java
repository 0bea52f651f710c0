/*
 * Function over a Composer and an int that calls BillingScreen with the captured view model,
 * delete adapter, action, map update and five callbacks, plus adjusted change flags. All the
 * captured values are stored unchanged, so each call renders with the same inputs the instance was
 * built with. Only the Composer differs from one call to the next.
 */
package app.address.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.billing.state.BillingViewModel;

import app.network.ActionWithArgs;

import app.lifecycle.MapUpdate;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import adapters.ItemDeleteAdapter;

public final class AddressContentLambda implements Function2 {
    public final BillingViewModel viewModel;
    public final ItemDeleteAdapter itemDeleteAdapter;
    public final ActionWithArgs actionWithArgs;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final MapUpdate mapUpdate;
    public final Function1 fourthCallback;
    public final Function1 fifthCallback;
    /**
     * Change bits from the original call. invoke ORs in 1 before updating them, so a stored 4 is
     * passed on as updateChangedFlags(5).
     */
    public final int changed;

    public AddressContentLambda(BillingViewModel viewModel, ItemDeleteAdapter itemDeleteAdapter, ActionWithArgs actionWithArgs, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, MapUpdate mapUpdate, Function1 fourthCallback, Function1 fifthCallback, int changed) {
        this.viewModel = viewModel;
        this.itemDeleteAdapter = itemDeleteAdapter;
        this.actionWithArgs = actionWithArgs;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.mapUpdate = mapUpdate;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BillingScreensKt.access$BillingScreen(this.viewModel, this.itemDeleteAdapter, this.actionWithArgs, this.firstCallback, this.secondCallback, this.thirdCallback, this.mapUpdate, this.fourthCallback, this.fifthCallback, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
