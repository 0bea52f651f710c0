/*
 * Function over a Composer that calls OrderTotalBar with the captured order summary state, delete
 * adapter, action, map update and single callback. The five inputs and the change bits are fixed
 * at construction, so each invocation renders the same bar until a new instance is made.
 */
package app.address.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.billing.state.OrderSummaryUIState;

import app.lifecycle.MapUpdate;

import app.network.ActionWithArgs;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import adapters.ItemDeleteAdapter;

public final class StoreCardLambda implements Function2 {
    public final OrderSummaryUIState uiState;
    public final ItemDeleteAdapter itemDeleteAdapter;
    public final ActionWithArgs actionWithArgs;
    public final MapUpdate mapUpdate;
    public final Function1 callback;
    public final int changed;

    public StoreCardLambda(OrderSummaryUIState uiState, ItemDeleteAdapter itemDeleteAdapter, ActionWithArgs actionWithArgs, MapUpdate mapUpdate, Function1 callback, int changed) {
        this.uiState = uiState;
        this.itemDeleteAdapter = itemDeleteAdapter;
        this.actionWithArgs = actionWithArgs;
        this.mapUpdate = mapUpdate;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BillingScreensKt.access$OrderTotalBar(this.uiState, this.itemDeleteAdapter, this.actionWithArgs, this.mapUpdate, this.callback, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
