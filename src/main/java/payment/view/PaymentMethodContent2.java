/*
 * Replays one of two composable calls, chosen by the constructor used: the PaymentViewModel
 * constructor sets id 0 and replays paymentMethodCard, the ColumnArea constructor sets id 1 and
 * replays BillingScreensKt.PaymentMethodList. Both forward the Composer and the changed flags with
 * the lowest bit set, and return the unit value.
 */
package payment.view;

import androidx.compose.runtime.Composer;

import com.tech.bazaar.shared.billing.data.model.PaymentMethod;

import app.address.ui.BillingScreensKt;
import payment.viewmodel.PaymentViewModel;
import functions.Callback0;
import functions.Callback1;
import functions.Callback2;
import layout.ColumnArea;
import app.billing.state.OrderSummaryUIState;
import recompose.ComposeUpdateFlags;
import runtime.UnitValue;

public final class PaymentMethodContent2 implements Callback2 {

    public final int $id;
    /**
     * The three Object fields are reused across modes: for id 1 they hold the ColumnArea, the
     * one-argument callback and the order summary state instead of a view model, payment method
     * and confirm callback.
     */
    public final Object $viewModel;
    public final Object $paymentMethod;
    public final Object $onConfirm;
    public final Callback0 $onCancel;
    public final int $$changed;

    public PaymentMethodContent2(ColumnArea viewModel, Callback1 paymentMethod, OrderSummaryUIState onConfirm, Callback0 onCancel, int $changed) {
        this.$id = 1;
        this.$viewModel = viewModel;
        this.$paymentMethod = paymentMethod;
        this.$onConfirm = onConfirm;
        this.$onCancel = onCancel;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        switch (this.$id) {
            case 0:
                {
                    Composer composer = (Composer) $composer;
                    // onCancel is passed before onConfirm here, so the callee's third and fourth
                    // parameters receive them in that order.
                    PaymentCardKt.paymentMethodCard((PaymentViewModel) this.$viewModel, (PaymentMethod) this.$paymentMethod, this.$onCancel, (Callback0) this.$onConfirm, composer, ComposeUpdateFlags.updateChangedFlags(this.$$changed | 1));
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) $composer;
                    BillingScreensKt.PaymentMethodList((ColumnArea) this.$viewModel, (Callback1) this.$paymentMethod, (OrderSummaryUIState) this.$onConfirm, this.$onCancel, composer, ComposeUpdateFlags.updateChangedFlags(this.$$changed | 1));
                    return UnitValue.INSTANCE;
                }
        }
    }

    public PaymentMethodContent2(PaymentViewModel viewModel, PaymentMethod paymentMethod, Callback0 onCancel, Callback0 onConfirm, int $changed) {
        this.$id = 0;
        this.$viewModel = viewModel;
        this.$paymentMethod = paymentMethod;
        this.$onCancel = onCancel;
        this.$onConfirm = onConfirm;
        this.$$changed = $changed;
    }
}
