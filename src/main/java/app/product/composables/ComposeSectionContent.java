/*
 * Replays ProductsByCategoryScreenKt.ProductsPager with the success state, two callbacks, a
 * content slot and the category filter view model captured at construction, plus the Composer
 * supplied on each call. The Integer argument is only unboxed. The captured changed flags are
 * forwarded with their lowest bit set, so 4 becomes 5.
 */
package app.product.composables;

import androidx.compose.runtime.Composer;

import app.products.presentation.CategoryFilterViewModel;
import app.products.presentation.ScreenState;
import content.ContentSlot;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeSectionContent implements Function2 {
    public final ScreenState.SuccessScreenState state;
    public final Function1 firstCallback;
    public final ContentSlot contentSlot;
    public final CategoryFilterViewModel viewModel;
    public final Function1 secondCallback;
    public final int changed;

    public ComposeSectionContent(ScreenState.SuccessScreenState state, Function1 function1, ContentSlot contentSlot, CategoryFilterViewModel categoryFilterViewModel, Function1 function12, int i) {
        this.state = state;
        this.firstCallback = function1;
        this.contentSlot = contentSlot;
        this.viewModel = categoryFilterViewModel;
        this.secondCallback = function12;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // firstCallback and secondCallback keep their constructor positions, second and fifth, in
        // the forwarded call.
        ProductsByCategoryScreenKt.ProductsPager(this.state, this.firstCallback, this.contentSlot, this.viewModel, this.secondCallback, composer, B1.m_2.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
