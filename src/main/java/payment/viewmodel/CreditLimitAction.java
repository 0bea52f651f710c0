/*
 * Handles toggling coin use on the payment screen, updating the view model's selected coin amount
 * through launchSetSelectedCoins.
 */
package payment.viewmodel;

import Kq.F_2;

import kotlin.Unit;

import ep.h_2;

public final class CreditLimitAction implements kotlin.jvm.functions.Function2 {
    public final PaymentScreenCoinsUIModel coinsModel;
    public final ProductViewModel viewModel;


    public CreditLimitAction(PaymentScreenCoinsUIModel paymentScreenCoinsUIModel, ProductViewModel productViewModel) {
        this.coinsModel = paymentScreenCoinsUIModel;
        this.viewModel = productViewModel;
    }

    // Selecting caps the coins at the available amount; deselecting resets them to zero.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean useCoins = ((Boolean) obj).booleanValue();
        double selectedCoins = ((Double) obj2).doubleValue();
        if (useCoins) {
            // This picks the smaller of maxCoinsAmount and the requested amount. With a maximum of
            // 250, a request of 400 sets 250 and a request of 100 sets 100. A null coinsModel
            // gives a maximum of 0.
            double amount = coinsModel != null ? coinsModel.maxCoinsAmount : 0.0;
            if (amount > selectedCoins) {
                ProductViewModel.launchSetSelectedCoins(viewModel, selectedCoins);
            } else {
                ProductViewModel.launchSetSelectedCoins(viewModel, amount);
            }
        } else {
            // Deselecting first hands a new BrandsContinuation to C4.a_2.d, with a scope built
            // from viewModel.scopeHolder, and then resets the selection.
            C4.a_2.d(Gq.k.b(viewModel.scopeHolder), h_2.a,
                    F_2.DEFAULT, new BrandsContinuation(viewModel,null));
            ProductViewModel.launchSetSelectedCoins(viewModel, 0.0d);
        }
        return Unit.INSTANCE;
    }
}
