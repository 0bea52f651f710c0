/*
 * Two-argument callback that takes a string and a number and starts an add-or-update basket
 * coroutine on the product details view model's scope.
 */
package app.product.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import catalog.productdetail.AddOrUpdateBasketItemAction;
import catalog.productdetail.ProductDetailsViewModel;
import coroutines.ViewModelScopes;

public final class StoreStateAction  implements Function2 {
    public final ProductDetailsViewModel store;

    public StoreStateAction(ProductDetailsViewModel productDetailsViewModel) {
        this.store = productDetailsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String state = (String) obj;
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(state, "state");
        ProductDetailsViewModel productDetailsViewModel = this.store;
        // launch returns at once and the basket update runs asynchronously with the default start.
        // The count is unboxed before launching, so a null number fails here rather than inside
        // the coroutine.
        BuildersKt.launch(ViewModelScopes.getViewModelScope(productDetailsViewModel.scopeHolder), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddOrUpdateBasketItemAction(intValue, productDetailsViewModel, null, state));
        return Unit.INSTANCE;
    }
}
