/*
 * Handles the coin checkbox: each change first marks the form submitted through the state holder,
 * then reports the checked flag together with the fixed credit limit to the view model's
 * onCoinSelectionChanged.
 */
package payment.view;

import payment.viewmodel.PaymentScreenUIStateModel;
import functions.Callback1;
import runtime.UnitValue;
import state.StateHolder;

public final class PaymentMethodSelector implements Callback1 {

    public final PaymentScreenUIStateModel $viewModel;
    public final double $creditLimit;
    public final StateHolder $submitted$delegate;

    public PaymentMethodSelector(
            PaymentScreenUIStateModel viewModel,
            double creditLimit,
            StateHolder $submitted$delegate) {
        this.$viewModel = viewModel;
        this.$creditLimit = creditLimit;
        this.$submitted$delegate = $submitted$delegate;
    }

    @Override
    public final Object invoke(Object $isChecked) {
        boolean isChecked = ((Boolean) $isChecked).booleanValue();
        // Set before the view model call, so the submitted state is already true even if that call
        // throws.
        this.$submitted$delegate.setValue(true);
        this.$viewModel.onCoinSelectionChanged.invoke(Boolean.valueOf(isChecked), Double.valueOf(this.$creditLimit));
        return UnitValue.INSTANCE;
    }
}
