/*
 * Carries two untyped values until invoke runs, then casts them to the types the chosen branch
 * needs. Selectors 0 and 1 pass both values to a two-argument call and return its result. Selector
 * 2 and every value from 3 upward run callbacks instead and return Unit.INSTANCE.
 */
package suppliers;

import basket.ui.BasketItemUiState;

import app.productdetail.sharedcomponent.CounterComponents;

import android.content.Context;

import kotlin.Unit;

import app.f1_2;

import com.braze.enums.GeofenceTransitionType;
import com.braze.models.inappmessage.InAppMessageHtmlBase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiArgSupplier implements Function0 {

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
                // The casts happen only at invoke time, so a value of the wrong type fails then
                // with a ClassCastException, not when the object is built.
                String firstText = (String) first;
                String secondText = (String) second;
                return InAppMessageHtmlBase.m(firstText, secondText);
            }
            case 1: {
                String id = (String) first;
                GeofenceTransitionType transitionType = (GeofenceTransitionType) second;
                return f1_2.a(id, transitionType);
            }
            // Runs the decrease handler before telling the callback, then returns the shared Unit.INSTANCE
            // value.
            case 2: {
                Context context = (Context) first;
                CounterComponents.handleDecrease(context);
                Function1 callback = (Function1) second;
                callback.invoke("DECREASE");
                return Unit.INSTANCE;
            }
            default: {
                BasketItemUiState item = (BasketItemUiState) first;
                // Gets the label by calling the item's label callback, which must be a Function0
                // that returns a String.
                String label = (String) ((Function0) item.data().label.callback).invoke();
                // True only for the BundleItemUiState subtype; every other item passes false.
                Boolean isBundle = item instanceof BasketItemUiState.BundleItemUiState;
                Function2 onResult = (Function2) second;
                // onResult gets the label and the bundle flag before the item's own action
                // callback runs.
                onResult.invoke(label, isBundle);
                Function0 action = (Function0) item.onAction().callback;
                action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
