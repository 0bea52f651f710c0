/*
 * When invoked with a Composer, calls OrderDetailsViewKt.TitledText with the stored summary state
 * and updated flags, so that text can be restarted with the same state.
 */
package app.confirmation.view;

import androidx.compose.runtime.Composer;

import categories.FetchCategoriesContinuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.order.ui.OrderSummaryState;

public final class ModelLambda implements Function2 {
    public final OrderSummaryState summaryState;
    /**
     * Stored flags; bit 0 is always set on them inside invoke.
     */
    public final int changed;

    public ModelLambda(OrderSummaryState summaryState, int changed) {
        this.summaryState = summaryState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Example: 12 becomes 13, then goes through updateChangedFlags.
        int updatedChanged = FetchCategoriesContinuation.updateChangedFlags(this.changed | 1);
        OrderSummaryState summaryState = this.summaryState;
        int intValue = updatedChanged;
        OrderDetailsViewKt.TitledText(summaryState, composer, intValue);
        return Unit.INSTANCE;
    }
}
