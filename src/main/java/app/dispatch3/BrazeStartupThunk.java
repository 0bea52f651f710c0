/*
 * Holds one target and a kind tag, and invoke starts the matching work. Kind 0 returns a helper's
 * result for a list. Kind 1 launches a coroutine that runs GetCardConfigurationAction for the
 * payment view model. The default passes a BrazeConfig to Braze and returns the result.
 */
package app.dispatch3;

import app.hd_2;

import com.braze.Braze;
import com.braze.configuration.BrazeConfig;

import kotlin.coroutines.EmptyCoroutineContext;

import Gq.k;

import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;

import kotlin.Unit;

import payment.viewmodel.GetCardConfigurationAction;
import payment.viewmodel.PaymentViewModel;

import kotlin.jvm.functions.Function0;

public final class BrazeStartupThunk implements Function0 {
    public final int kind;
    public final Object target;

    public BrazeStartupThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return hd_2.a((ArrayList) this.target);
            case 1:
                PaymentViewModel paymentViewModel = (PaymentViewModel) this.target;
                CoroutineStart coroutineStart = CoroutineStart.DEFAULT;
                // The coroutine starts with CoroutineStart.DEFAULT and an empty extra context in a
                // scope built from the view model's scopeContext. invoke returns Unit at once
                // without waiting for the action to finish.
                C4.a_2.d(k.b(paymentViewModel.scopeContext), EmptyCoroutineContext.INSTANCE, coroutineStart, new GetCardConfigurationAction(paymentViewModel, null));
                return Unit.INSTANCE;
            default:
                BrazeConfig brazeConfig = (BrazeConfig) this.target;
                // Reached for every kind other than 0 and 1, so the target must then be a
                // BrazeConfig.
                return Braze.D(brazeConfig);

        }
    }
}
