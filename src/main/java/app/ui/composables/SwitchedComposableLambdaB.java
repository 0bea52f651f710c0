/*
 * Routes one captured content object to one of four composables according to kind, acting as a
 * two-argument callback that takes the composer first. Kind 0 expects progress-bar data, kind 1 a
 * typing search state, kind 2 a string for the total row, and any other kind a delivery date view
 * model. Each branch derives the same flags from the captured value with bit 1 set and returns
 * Unit.
 */
package app.ui.composables;

import app.address.ui.DeliveryTimeSection;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.billing.state.DeliveryDateViewModel;

import kotlin.jvm.functions.Function2;

import milestone.MilestoneProgressBarUiData;

import recompose.ChangedFlags;

import search.presentation.SearchUiState;

import app.search.view.SearchContent;

import app.checkout.DeliveryFeeProgressKt;

public final class SwitchedComposableLambdaB implements Function2 {
    public final int kind;
    public final Object content;
    public final int flags;

    /**
     * The content type is not checked here. A mismatch with kind only shows up as a
     * ClassCastException when invoke runs.
     */
    public SwitchedComposableLambdaB(int flags, int kind, Object content) {
        this.kind = kind;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object compositionArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) compositionArg;
        Integer changed = (Integer) changedArg;
        int changedFlags;
        // kind selects which composable is recomposed
        switch (kind) {
            case 0:
                changed.intValue();
                changedFlags = ChangedFlags.updateChangedFlags(flags | 1);
                OrderSummaryText.showOrderSummary((MilestoneProgressBarUiData) content, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                changed.intValue();
                changedFlags = ChangedFlags.updateChangedFlags(flags | 1);
                SearchContent.showContent((SearchUiState.Typing) content, composer, changedFlags);
                return Unit.INSTANCE;
            case 2:
                changed.intValue();
                changedFlags = ChangedFlags.updateChangedFlags(flags | 1);
                DeliveryFeeProgressKt.TotalAmountRow((String) content, composer, changedFlags);
                return Unit.INSTANCE;
            // Kinds 3 and above, and negative kinds, all reach this branch.
            default:
                changed.getClass();
                changedFlags = ChangedFlags.updateChangedFlags(flags | 1);
                DeliveryTimeSection.DeliveryTimeRoute((DeliveryDateViewModel) content, composer, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
