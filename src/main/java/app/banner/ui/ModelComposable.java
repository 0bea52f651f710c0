/*
 * Draws CategoriesScreen for the stored view model and category click callback once it is invoked
 * with a composer, so the screen can be handed around as a plain two-argument function.
 */
package app.banner.ui;

import androidx.compose.runtime.Composer;
import app.category.presentation.CategoriesViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModelComposable implements Function2 {
    public final CategoriesViewModel viewModel;
    public final Function1 onCategoryClick;
    public final int changed;

    public ModelComposable(CategoriesViewModel categoriesViewModel, Function1 onCategoryClick, int changed) {
        this.viewModel = categoriesViewModel;
        this.onCategoryClick = onCategoryClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags come from the stored changed value with its low bit set; the changedArg given
        // to invoke is read but does not affect them.
        int flags = B1.m_2.n(this.changed | 1);
        CategoriesScreenKt.CategoriesScreen(this.viewModel, this.onCategoryClick, composer, flags);
        return Unit.INSTANCE;
    }
}
