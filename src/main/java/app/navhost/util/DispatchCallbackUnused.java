/*
 * A one-argument function object that routes its argument by the type fixed at construction. Type
 * 1 sends a ProductModel to a SearchViewModel's onProductClick. Type 2 reads a data map from a
 * com.google.firebase.firestore object and hands it to a MapCallback. Every other type does
 * nothing, and all branches return Unit.
 */
package app.navhost.util;

import android.location.Location;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

import kotlin.Unit;

import bazaar.tech.com.navhost.HomeNavHostFragment;

import callbacks.MapCallback;

import app.guest.GuestState;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import app.product.model.ProductModel;

import kotlin.jvm.internal.Intrinsics;

import search.SearchViewModel;

/**
 * The kinds of DispatchCallback that nothing in the app creates (moved here verbatim; stays out of the
 * build, see build-exclude.txt). Kind 0 and the billing screen's order success (kind 3) stay in
 * DispatchCallback.
 *
 * Same type-switch pattern as DispatchAction: the int chosen at construction fixes how lambda and
 * the argument are cast.
 */
public final class DispatchCallbackUnused implements Function1 {
    public final int type;
    public final Object lambda;

    /**
     * obj is stored as lambda for every type; type 1 needs a SearchViewModel there and type 2 a
     * MapCallback.
     */
    public DispatchCallbackUnused(Object obj, int i) {
        this.type = i;
        this.lambda = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 1:
                ProductModel product = (ProductModel) obj;
                // Only the search branch and the billing branch reject a null argument; the others
                // accept or skip it.
                Intrinsics.checkNotNullParameter(product, "it");
                ((SearchViewModel) this.lambda).onProductClick(product);
                return Unit.INSTANCE;
            case 2:
                // A null argument throws NullPointerException on the d call, and an argument of
                // another class throws ClassCastException.
                Map<String, Object> data = ((com.google.firebase.firestore.h_2) obj).d();
                // A snapshot without data is skipped instead of passing null to the map callback.
                if (data != null) {
                    ((MapCallback) this.lambda).invoke(data);
                }
                return Unit.INSTANCE;
            // Type 0, negatives and any value above 2 end here without reading the argument.
            default:
                return Unit.INSTANCE;
        }
    }
}
