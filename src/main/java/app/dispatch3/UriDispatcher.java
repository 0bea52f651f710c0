/*
 * Acts as a no-argument callback over one captured value. Selector 0 passes an E_2 to q5_2.b.
 * Selector 1 passes a UriAction to UriAction.k. Selector 2 reloads a product detail fragment's
 * view model and returns Unit. Any other selector passes an in-app message event to Braze.f0. The
 * helper branches return the helper's result.
 */
package app.dispatch3;

import bazaar.tech.com.productDetail.view.ProductDetailFragment;

import app.q5_2;

import qp.E_2;

import com.braze.Braze;
import com.braze.events.InAppMessageEvent;
import com.braze.ui.actions.UriAction;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class UriDispatcher implements Function0 {

    public final int selector;
    public final Object value;

    public UriDispatcher(Object uri, int selector) {
        this.selector = selector;
        this.value = uri;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0: return q5_2.b((E_2) this.value);
            case 1: return UriAction.k((UriAction) this.value);
            case 2: {
                ProductDetailFragment fragment = (ProductDetailFragment) this.value;
                // The view model is fetched from the fragment at call time, so the reload goes to
                // whichever view model the fragment returns then.
                fragment.getViewModel().reload();
                return Unit.INSTANCE;
            }
            // Selectors 3 and above treat the value as an InAppMessageEvent.
            default: {
                InAppMessageEvent inAppMessage = (InAppMessageEvent) this.value;
                return Braze.f0(inAppMessage);
            }
        }
    }
}
