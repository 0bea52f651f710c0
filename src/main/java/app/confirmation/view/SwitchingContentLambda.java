/*
 * One class serves two composables, chosen by classId. With 0 it calls
 * PaymentDetailsContent.PaymentDetailsSection with a list, a payment state, a Modifier and a
 * content slot. With any other id it calls BillingScreensKt.HandleOrderState with a view model, a
 * load state and two listeners. Each branch casts the untyped fields, sets bit 0 of the stored
 * flags, updates them, and returns Unit.
 */
package app.confirmation.view;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import app.billing.state.BillingViewModel;
import app.billing.state.OrderLoadState;
import app.address.ui.BillingScreensKt;
import categories.FetchCategoriesContinuation;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.order.ui.PaymentDetailsState;

public final class SwitchingContentLambda implements Function2 {
    // Selects which composable this shared lambda class restarts.
    public final int classId;
    /**
     * Holds a List when classId is 0 and a BillingViewModel otherwise.
     */
    public final Object first;
    /**
     * Holds a PaymentDetailsState for 0 and an OrderLoadState otherwise.
     */
    public final Object second;
    /**
     * Holds a Modifier for 0 and the first Function1 listener otherwise.
     */
    public final Object third;
    /**
     * Cast to Function2 content for 0 and to the second Function1 listener otherwise, so its arity
     * must match the chosen id or invoke throws ClassCastException.
     */
    public final Function function;
    public final int changed;

    /**
     * classId comes last here, unlike in ModifierOrResultLambda, so argument order differs between
     * the two switching classes.
     */
    public SwitchingContentLambda(Object first, Object second, Object third, Function function, int changed, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.function = function;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The casts sit inside each branch because the stored field types depend on the id.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                // For example, a stored value of 2 becomes 3 before the update.
                int paymentChanged = FetchCategoriesContinuation.updateChangedFlags(this.changed | 1);
                List list = (List) this.first;
                PaymentDetailsState paymentDetailsState = (PaymentDetailsState) this.second;
                Modifier modifier = (Modifier) this.third;
                Function2 content = (Function2) this.function;
                int intValue = paymentChanged;
                PaymentDetailsContent.PaymentDetailsSection(list, paymentDetailsState, modifier, content, composer, intValue);
                return Unit.INSTANCE;
            // Every id other than 0 lands here; for example, classId 1 and classId 5 both call
            // HandleOrderState.
            default:
                Composer billingComposer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                // Same flag handling as the payment branch: 2 becomes 3, then it is updated.
                int billingChanged = FetchCategoriesContinuation.updateChangedFlags(this.changed | 1);
                BillingViewModel billingViewModel = (BillingViewModel) this.first;
                OrderLoadState orderLoadState = (OrderLoadState) this.second;
                Function1 firstListener = (Function1) this.third;
                Function1 secondListener = (Function1) this.function;
                int billingIntValue = billingChanged;
                BillingScreensKt.HandleOrderState(billingViewModel, orderLoadState, firstListener, secondListener, billingComposer, billingIntValue);
                return Unit.INSTANCE;
        }
    }
}
