/*
 * Two-argument lambda shared by five single-argument composables, picked by selector. Selector 0
 * shows an error placeholder from a modifier, 1 a painter icon, 2 a bundle image and 3 search
 * results from a success state. Any other value shows a category item. Only one object is
 * captured, so its runtime type must match the chosen branch or the cast throws
 * ClassCastException. Every branch applies the same changed | 1 step before updateChangedFlags.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.banner.ui.CategoriesScreenKt;
import app.category.presentation.CategoryUiModel;
import wallet.coins.ui.CoinsViewComponents;
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.lambda.BundleDetailsScreenKt;
import app.search.view.SearchScreenKt;
import search.presentation.SuccessUIState;

public final class MultiScreenLambda implements Function2 {

    // Selects which composable this lambda renders.
    public final int selector;

    public final Object first;

    public final int changed;

    /**
     * Argument order is changed mask, selector, object; e.g. (0, 3, state) renders SearchResults
     * with updateChangedFlags(0 | 1 = 1).
     */
    public MultiScreenLambda(int i3, int i4, Object obj) {
        this.selector = i4;
        this.first = obj;
        this.changed = i3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i3 = this.selector;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (i3) {
            case 0:
                int invoke = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ErrorPlaceholder.ErrorPlaceholder((Modifier) this.first, composer, invoke);
                return Unit.INSTANCE;
            case 1:
                int invoke2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                CoinsViewComponents.PainterIcon((R0.c_2) this.first, composer, invoke2);
                return Unit.INSTANCE;
            case 2:
                int invoke3 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                BundleDetailsScreenKt.BundleImage((BundleModel) this.first, composer, invoke3);
                return Unit.INSTANCE;
            case 3:
                int invoke4 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SearchScreenKt.SearchResults((SuccessUIState) this.first, composer, invoke4);
                return Unit.INSTANCE;
            // Covers selector 4 and also any value outside 0 to 3, including negatives.
            default:
                int invoke5 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                CategoriesScreenKt.CategoryItem((CategoryUiModel) this.first, composer, invoke5);
                return Unit.INSTANCE;
        }
    }
}
