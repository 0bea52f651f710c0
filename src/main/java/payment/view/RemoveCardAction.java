/*
 * Removes a saved card: it logs a remove_card analytics event, builds an UpdateInstrumentRequest
 * from the card's instrument id with the second argument fixed to false and the card's primary
 * flag, resets the removing flag, then launches CardInstrumentUpdate in the owner's view-model
 * scope.
 */
package payment.view;

import com.tech.bazaar.shared.billing.data.model.PaymentMethod;
import com.tech.bazaar.shared.payment.data.model.UpdateInstrumentRequest;

import payment.viewmodel.CardInstrumentUpdate;
import payment.viewmodel.PaymentViewModel;
import contexts.EmptyContext;
import functions.Callback0;
import launching.Launchers;
import launchmode.StartMode;
import runtime.UnitValue;
import scopes.ViewModelScopes;
import state.StateHolder;

public final class RemoveCardAction implements Callback0 {

    public final PaymentViewModel $viewModel;
    public final PaymentMethod $paymentMethod;
    public final StateHolder $isRemoving$delegate;

    public RemoveCardAction(PaymentViewModel viewModel, PaymentMethod paymentMethod, StateHolder $isRemoving$delegate) {
        this.$viewModel = viewModel;
        this.$paymentMethod = paymentMethod;
        this.$isRemoving$delegate = $isRemoving$delegate;
    }

    @Override
    public final Object invoke() {
        PaymentViewModel paymentViewModel = this.$viewModel;
        paymentViewModel.paymentAnalytics.logEvent("remove_card");
        PaymentMethod paymentMethod = this.$paymentMethod;
        String instrumentId = paymentMethod.getInstrumentId();
        // A card without an instrument id is still sent, with an empty id.
        if (instrumentId == null) {
            instrumentId = "";
        }
        UpdateInstrumentRequest updateInstrumentRequest = new UpdateInstrumentRequest(instrumentId, false, paymentMethod.getPrimary());
        // Reset before the launch, so the flag is false as soon as this call returns while the
        // launched update may still be running.
        this.$isRemoving$delegate.setValue(false);
        Launchers.launch(ViewModelScopes.from(paymentViewModel.owner), EmptyContext.INSTANCE, StartMode.DEFAULT, new CardInstrumentUpdate(paymentViewModel, updateInstrumentRequest, null));
        return UnitValue.INSTANCE;
    }
}
