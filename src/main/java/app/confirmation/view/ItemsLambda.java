/*
 * Holds a payment details state and a list, and when invoked with a Composer it calls
 * PaymentDetailsContent.PaymentInstrumentList with them and updated flags. Each call returns Unit.
 */
package app.confirmation.view;

import androidx.compose.runtime.Composer;

import java.util.List;

import categories.FetchCategoriesContinuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.order.ui.PaymentDetailsState;

public final class ItemsLambda implements Function2 {
    public final PaymentDetailsState paymentDetailsState;
    public final List items;
    /**
     * Flags from creation time; invoke always sets their lowest bit before updating them.
     */
    public final int changed;

    public ItemsLambda(PaymentDetailsState paymentDetailsState, List items, int changed) {
        this.paymentDetailsState = paymentDetailsState;
        this.items = items;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // For example, 6 becomes 7 after the OR, and then it is passed through updateChangedFlags.
        int updatedChanged = FetchCategoriesContinuation.updateChangedFlags(this.changed | 1);
        PaymentDetailsState paymentDetailsState = this.paymentDetailsState;
        List items = this.items;
        int intValue = updatedChanged;
        PaymentDetailsContent.PaymentInstrumentList(paymentDetailsState, items, composer, intValue);
        return Unit.INSTANCE;
    }
}
