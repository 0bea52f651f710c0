/*
 * No-argument action with two behaviors picked by which constructor built it: kind 0 for a product
 * and kind 1 for a brands UI state. The data and function fields hold different types per kind and
 * are cast back in invoke.
 */
package app.product.composables;

import app.product.model.ProductModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import brand.ui2.BrandsUiState;

public final class KindDataAction  implements Function0 {
    public final int kind;
    public final Object data;
    public final Function0 callback;
    public final Function function;

    public KindDataAction(
            ProductModel data,
            Function0 callback,
            Function2 function
    ) {
        this.kind = 0;
        this.data = data;
        this.callback = callback;
        this.function = function;
    }

    public KindDataAction(
            Function0 callback,
            BrandsUiState state,
            Function1 function1
    ) {
        this.kind = 1;
        this.callback = callback;
        this.data = state;
        this.function = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // If the product already has a cart quantity the callback runs; otherwise the
                // two-argument function is asked for an INCREASE by 1.
                if (((ProductModel) this.data).hasCartQuantity()) {
                    this.callback.invoke();
                } else {
                    ((Function2) this.function).invoke("INCREASE", (Integer) 1);
                }
                return Unit.INSTANCE;
            default:
                // Clearing brands: the callback runs first, then both the state's brand filter and
                // the one-argument function receive an empty list.
                this.callback.invoke();
                ((BrandsUiState) this.data).onBrandsFilter.invoke(EmptyList.INSTANCE);
                ((Function1) this.function).invoke(EmptyList.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
