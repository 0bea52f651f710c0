/*
 * Acts as a no-argument callback holding a selector and two objects. Selector 0 passes two strings
 * to a helper. Selector 1 records a card payment choice in analytics and then runs a callback.
 * Selector 2 hands a carousel item's model to a callback. Selector 3 launches a profile-sheet hide
 * effect in a coroutine scope. Any other selector builds a descriptor from a serial name. Each
 * numbered case returns, so only other selectors reach the code after the switch.
 */
package app.dispatch3;

import Pq.c_2;

import app.compose2.ProfileSheetHideEffect;

import app.products.presentation.CarouselItemUiState;
import app.products.presentation.ItemInfo;

import payment.viewmodel.PaymentViewModel;

import app.store.DescriptorLambdas;

import app.z0_2;

import ir.e_2;
import ir.i_2;
import ir.k;

import kr.m0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import q0.e0_2;

import kotlin.Unit;

public final class PaymentFlowDispatcher implements Function0 {

    public final int selector;
    public final Object first;
    public final Object second;

    public PaymentFlowDispatcher(int stream, Object description, Object assoc) {
        this.selector = stream;
        this.first = description;
        this.second = assoc;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0: return z0_2.b((String) this.first, (String) this.second);
            case 1:
                PaymentViewModel model = (PaymentViewModel) this.first;
                // The analytics event is tracked before the callback runs, so it is recorded even
                // if the callback leaves the screen.
                model.paymentAnalytics.track("credit_debit_card");
                Function0 variable = (Function0) this.second;
                variable.invoke();
                return Unit.INSTANCE;
            case 2:
                CarouselItemUiState carouselItem = (CarouselItemUiState) this.second;
                ItemInfo indexChanged = carouselItem.itemInfo;
                // Here the callback is in first and the carousel item in second, which is the
                // reverse of how case 1 uses them.
                Function1 addedTimestamp = (Function1) this.first;
                addedTimestamp.invoke(indexChanged.itemModel);
                return Unit.INSTANCE;
            case 3:
                e0_2 axisProvider = (e0_2) this.second;
                ProfileSheetHideEffect commands = new ProfileSheetHideEffect(axisProvider, null);
                // The effect is built from the state in second and launched by C4.a_2.e in the
                // scope held in first.
                C4.a_2.e((c_2) this.first, null, null, commands, 3);
                return Unit.INSTANCE;
        }

        // Selectors 4 and above reach this point. They pass the serial name in first, the kind
        // k.d_2.a, an empty element array, and a DescriptorLambdas builder wrapping the m0_2 from
        // second to i_2.c.
        k.d_2 kind = k.d_2.a;
        e_2[] elements = new e_2[0];
        DescriptorLambdas builder = new DescriptorLambdas((m0_2) this.second, 2);
        String serialName = (String) this.first;
        Object descriptor = i_2.c(serialName, kind, elements, builder);
        return descriptor;
    }
}
