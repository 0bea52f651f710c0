/*
 * Pairs an untyped target with one of six actions picked by variant, as a Function0. Each case
 * casts the target to its own type, so a mismatched target throws ClassCastException. Variants 0,
 * 1 and the default return a static call's result on the target, while variants 2 to 4 run a
 * callback or view model step and return Unit.INSTANCE.
 */
package app.supplier;

import android.location.Location;

import kotlin.Unit;

import app.m6_2;

import com.braze.location.BrazeInternalLocationApi;
import com.braze.models.cards.Card;

import homeaction.HomeAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.products.presentation.ProductScreenState;

import search.presentation.SearchViewModel;

public final class LocationDispatchSupplier implements Function0 {
    public final int variant;
    /**
     * Must be a Card for 0, an m6_2 for 1, a ProductScreenState.LoadedProductState for 2, a
     * Function1 for 3, a SearchViewModel for 4 and a Location for anything else.
     */
    public final Object target;

    public LocationDispatchSupplier(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return Card.h((Card) this.target);
            case 1:
                return m6_2.a((m6_2) this.target);
            // Fires the loaded state's empty-products logging callback and returns Unit.INSTANCE.
            case 2:
                ((Function0) ((ProductScreenState.LoadedProductState) this.target).logProductsPageEmptyEvent.callback).invoke();
                return Unit.INSTANCE;
            // Passes the shared ContactHelplineAction instance to the target Function1 and
            // discards its return value.
            case 3:
                ((Function1) this.target).invoke(HomeAction.ContactHelplineAction.instance);
                return Unit.INSTANCE;
            // Calls reload on the view model's productSelector, whereas variant 5 of
            // ListDispatchSupplier calls reset on it.
            case 4:
                ((SearchViewModel) this.target).productSelector.reload();
                return Unit.INSTANCE;
            // Any variant outside 0 to 4 treats the target as a Location.
            default:
                return BrazeInternalLocationApi.c((Location) this.target);
        }
    }
}
