/*
 * Click handler for one category tile: when invoked, it logs the click through the view model's
 * analytics with the home screen source tag, then passes the same category to the caller's click
 * callback.
 */
package app.banner.ui;

import app.category.presentation.CategoriesViewModel;
import app.category.presentation.CategoryUiModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CategoryClickAction implements Function0 {
    public final CategoriesViewModel viewModel;
    public final CategoryUiModel categoryUiModel;
    public final Function1 onCategoryClick;

    public CategoryClickAction(CategoriesViewModel categoriesViewModel, CategoryUiModel categoryUiModel, Function1 onCategoryClick) {
        this.viewModel = categoriesViewModel;
        this.categoryUiModel = categoryUiModel;
        this.onCategoryClick = onCategoryClick;
    }

    @Override
    public final Object invoke() {
        CategoriesViewModel categoriesViewModel = this.viewModel;
        CategoryUiModel categoryUiModel = this.categoryUiModel;
        // Throws if the captured category is null, before anything is logged or passed on.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryUiModel, "categoryUIModel");
        // Logging comes first, so the click is recorded even if the callback below throws.
        categoriesViewModel.analytics.logCategoryClick(categoryUiModel, "category_home_screen");
        this.onCategoryClick.invoke(categoryUiModel);
        return Unit.INSTANCE;
    }
}
