/*
 * Validates a credit amount typed on the payment screen against the credit limit, the part of the
 * total left after coins, and a minimum. The amount is stored only when every check passes. Each
 * outcome is a SelectedCreditModel holding a message and a valid flag.
 */
package payment.viewmodel;

import Fb.AppTheme;

public final class AmountValidator implements pp.q_2 {
    public final ProductViewModel viewModel;
    public final PaymentScreenCoinsUIModel coinsModel;
    public final PaymentScreenCreditUIModel creditModel;


    public AmountValidator(ProductViewModel productViewModel, PaymentScreenCoinsUIModel paymentScreenCoinsUIModel, PaymentScreenCreditUIModel paymentScreenCreditUIModel) {
        this.viewModel = productViewModel;
        this.coinsModel = paymentScreenCoinsUIModel;
        this.creditModel = paymentScreenCreditUIModel;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        double selectedCredit;
        // The arguments are the total amount, the typed text and the minimum credit.
        double amount = ((Double) obj).doubleValue();
        String value = (String) obj2;
        double minAmount = ((Double) obj3).doubleValue();

        viewModel.getClass();
        PaymentScreenCoinsUIModel paymentScreenCoinsUIModel = coinsModel;
        if (paymentScreenCoinsUIModel == null) {
            selectedCredit = 0.0d;
        } else {
            int selectedCoins = paymentScreenCoinsUIModel.coinBalance;
            boolean isCoinSelected = paymentScreenCoinsUIModel.isCoinSelected;
            double d = selectedCoins;
            // The coin part is the total when it fits in the selected balance, otherwise the whole
            // balance. Unselected coins or a null coinsModel give 0.
            if (amount <= (isCoinSelected  ?  selectedCoins  :  0) ) {
                selectedCredit = amount;
            } else {
                selectedCredit = !isCoinSelected  ?  0  :  d;
            }
        }

        // Example: a total of 1000 with 300 selected coins leaves 700 as the most credit allowed.
        double difference = amount - selectedCredit;

        double doubleValue;
        try {
            doubleValue = Double.parseDouble(value);
        } catch (NumberFormatException unused) {
            return new SelectedCreditModel("Please enter a valid amount",false);
        }
        PaymentScreenCreditUIModel result = creditModel;
        double creditLimit = result.remainingLimit;
        // The checks run in the order limit, total, minimum. With limit 5000, difference 700 and
        // minimum 100, an entry of 800 fails the total check, while 500 passes and is stored.
        if (doubleValue > creditLimit) {

            return new SelectedCreditModel(("Remaining limit: Rs.").concat(AppTheme.formatAmount(creditLimit)),false);
        }else{
            if(doubleValue>difference){
                return new SelectedCreditModel("Amount Kul keemat se ziyada nahi hosakti",false);
            }
            if(doubleValue<minAmount){
                return new SelectedCreditModel(AppTheme.formatAmount((minAmount)).concat(" se kam ka credit nahi le sakte"),false);
            }
            viewModel.dataStore.f(doubleValue);
            return new SelectedCreditModel("Remaining limit: Rs.".concat(AppTheme.formatAmount(creditLimit)),true);

        }
    }
}
