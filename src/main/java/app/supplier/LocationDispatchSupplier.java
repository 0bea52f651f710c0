package app.supplier;

import android.location.Location;

import ap.C_2;

import app.m6_2;

import com.braze.location.BrazeInternalLocationApi;
import com.braze.models.cards.Card;

import homeaction.HomeAction;

import pp.a_2;
import pp.l_2;

import app.products.presentation.ProductScreenState;

import search.presentation.SearchViewModel;

/**
 * The target's runtime type must match the variant's cast; the constructor does not check this.
 */
public final class LocationDispatchSupplier implements a_2 {
    public final int variant;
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
            // Fires the loaded state's empty-products logging callback and returns C_2.a.
            case 2:
                ((a_2) ((ProductScreenState.LoadedProductState) this.target).logProductsPageEmptyEvent.callback).invoke();
                return C_2.a;
            case 3:
                ((l_2) this.target).invoke(HomeAction.ContactHelplineAction.instance);
                return C_2.a;
            case 4:
                ((SearchViewModel) this.target).productSelector.reload();
                return C_2.a;
            // Every variant above 4 treats the target as a Location.
            default:
                return BrazeInternalLocationApi.c((Location) this.target);
        }
    }
}
