/*
 * Acts as a no-argument callback over one captured value. Selectors 0 to 3 return the result of a
 * static helper. Selector 4 builds an object from the payment fragment's lending-limit use case.
 * Every other selector falls through the switch and fires a category filter's brand-filter-opened
 * callback. Each case inside the switch returns or throws, so only selectors outside 0 to 4 reach
 * the code after it.
 */
package app.dispatch3;

import wallet.lending.usecase.ActualGetAvailableLendingLimitUseCase;

import bazaar.tech.com.payment.view.fragment.PaymentMethodsFragment;

import app.cb;
import app.eb_2;
import app.m_2;
import app.o_2;
import app.q5_2;
import app.x3_2;

import brand.ui2.CategoryFilterUiModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class PaymentDispatcher implements Function0 {

    public final int selector;
    public final Object value;

    /**
     * The value comes first and the selector last.
     */
    public PaymentDispatcher(Object cacheFile, int now) {
        this.selector = now;
        this.value = cacheFile;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object value = this.value;
        switch (this.selector) {
            case 0: return cb.a((eb_2) value);
            case 1: return o_2.b((m_2) value);
            case 2: return q5_2.a((q5_2) value);
            case 3: return x3_2.d((x3_2) value);
            case 4: {
                PaymentMethodsFragment fragment = (PaymentMethodsFragment) value;
                ActualGetAvailableLendingLimitUseCase useCase = fragment.getAvailableLendingLimitUseCase;
                // Works like a Kotlin lateinit check: if the use case was never set, the intrinsic
                // throws UninitializedPropertyAccessException, so the throw null after it is never
                // reached.
                if (useCase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("getAvailableLendingLimitUseCase");
                    throw null;
                } else {
                    // The use case is put into a one-element array, passed through bp.m_2.W, and
                    // then given to Vr.a_2 with 2.
                    Object[] parameters = {useCase};
                    return new Vr.a_2(bp.m_2.W(parameters), 2);
                }
            }
        }

        // Selectors 5 and above reach this point after the switch, with the value as a
        // CategoryFilterUiModel.
        CategoryFilterUiModel model = (CategoryFilterUiModel) value;
        ((Function0) model.onBrandFilterOpened.value).invoke();
        return Unit.INSTANCE;
    }
}
