package suppliers;

import basket.ui.BasketItemUiState;

import app.productdetail.sharedcomponent.CounterComponents;

import android.content.Context;

import ap.C_2;

import app.f1_2;

import com.braze.enums.GeofenceTransitionType;
import com.braze.models.inappmessage.InAppMessageHtmlBase;

import pp.a_2;
import pp.l_2;
import pp.p_2;

/**
 * Holds two untyped arguments whose runtime types must match what the selected case casts them to,
 * or invoke throws ClassCastException.
 */
public final class MultiArgSupplier implements a_2 {

    public final int selector;
    public final Object first;
    public final Object second;

    public MultiArgSupplier(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: {
                String firstText = (String) first;
                String secondText = (String) second;
                return InAppMessageHtmlBase.m(firstText, secondText);
            }
            case 1: {
                String id = (String) first;
                GeofenceTransitionType transitionType = (GeofenceTransitionType) second;
                return f1_2.a(id, transitionType);
            }
            // Runs the decrease handler before telling the callback, then returns the shared C_2.a
            // value.
            case 2: {
                Context context = (Context) first;
                CounterComponents.handleDecrease(context);
                l_2 callback = (l_2) second;
                callback.invoke("DECREASE");
                return C_2.a;
            }
            // Reads the label first, reports it with whether the item is a bundle, and only then
            // runs the item's own action.
            default: {
                BasketItemUiState item = (BasketItemUiState) first;
                String label = (String) ((a_2) item.data().label.callback).invoke();
                // Only BundleItemUiState instances count as bundles; any other item reports false.
                Boolean isBundle = item instanceof BasketItemUiState.BundleItemUiState;
                p_2 onResult = (p_2) second;
                onResult.invoke(label, isBundle);
                a_2 action = (a_2) item.onAction().callback;
                action.invoke();
                return C_2.a;
            }
        }
    }
}
