/*
 * Turns each edited credit amount string into a selection result by calling the view model's
 * onCreditChange function with the fixed credit limit, the typed text and the price currently in
 * the state holder. Unlike the unit-returning handlers, it returns the SelectedCreditModel that
 * function produces.
 */
package payment.view;

import payment.viewmodel.PaymentScreenUIStateModel;
import payment.viewmodel.SelectedCreditModel;
import functions.Callback1;
import functions.Callback3;
import state.StateHolder;

public final class CreditAmountChangeHandler implements Callback1 {

    public final PaymentScreenUIStateModel $viewModel;
    public final double $creditLimit;
    public final StateHolder $priceState;

    public CreditAmountChangeHandler(
            PaymentScreenUIStateModel viewModel,
            double creditLimit,
            StateHolder $priceState) {
        this.$viewModel = viewModel;
        this.$creditLimit = creditLimit;
        this.$priceState = $priceState;
    }

    @Override
    public final Object invoke(Object $it) {
        String it = (String) $it;
        Callback3<Double, String, Double, SelectedCreditModel> onCreditChange =
                this.$viewModel.onCreditChange;
        Double d2 = this.$creditLimit;
        // Read on every call, so the latest price is used rather than the one present at
        // construction.
        Double d3 = (Double) this.$priceState.getValue();
        return (SelectedCreditModel) onCreditChange.call(d2, it, d3);
    }
}
