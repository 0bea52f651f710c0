/*
 * Turns a click on a brand item, given as a BrandItemUiModel and its position, into a BrandItem
 * that is handed to the onBrandChanged handler of the loaded product screen state.
 */
package app.product.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.products.presentation.BrandItem;
import app.products.presentation.ProductScreenState;
import brand.ui2.BrandItemUiModel;

public final class BrandItemClickAction  implements Function2 {
    public final ProductScreenState.LoadedProductState state;

    public BrandItemClickAction(ProductScreenState.LoadedProductState loadedProductState) {
        this.state = loadedProductState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BrandItemUiModel brandItemUiModel = (BrandItemUiModel) obj;
        // The second argument arrives boxed as a Number and is unboxed to the position stored in
        // the BrandItem; a null model fails the check below before the handler runs.
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(brandItemUiModel, "brandItemUiModel");
        ((Function1) this.state.onBrandChanged.handler).invoke(new BrandItem(brandItemUiModel.id, brandItemUiModel.name, intValue, brandItemUiModel.selected, 16));
        return Unit.INSTANCE;
    }
}
