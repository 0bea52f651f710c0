/*
 * Category-click handler that forwards each click to three receivers in a fixed order.
 */
package app.product.composables;

import kotlin.Unit;

import brand.ui2.CategoryClickModel;

import brand.ui2.CategoryFilterUiModel;

import kotlin.jvm.functions.Function1;

import state.IntStateHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ResultHandler implements Function1 {
    public final Function1 onResult;
    public final CategoryFilterUiModel provider;
    public final IntStateHolder scrollState;

    public ResultHandler(Function1 function1, CategoryFilterUiModel categoryFilterUiModel, IntStateHolder intStateHolder) {
        this.onResult = function1;
        this.provider = categoryFilterUiModel;
        this.scrollState = intStateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        CategoryClickModel categoryClickModel = (CategoryClickModel) obj;
        Intrinsics.checkNotNullParameter(categoryClickModel, "it");
        // First, the outer callback receives only the clicked filter's id. Then the model's own
        // onCategoryClick action gets the whole click model.
        this.onResult.invoke(categoryClickModel.categoryFilter.id);
        ((Function1) this.provider.actions.onCategoryClick).invoke(categoryClickModel);
        // Last, the shared int state is set to the clicked position. For example, a click at
        // position 4 leaves the holder at 4.
        this.scrollState.setIntValue(categoryClickModel.position);
        return Unit.INSTANCE;
    }
}
