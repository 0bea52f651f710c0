/*
 * Dispatches on caseId to one of four small callbacks, each casting the argument and target to the
 * types its branch expects. They build a use-case result from a cursor row, forward a product
 * index, answer a back callback, and record a search query.
 */
package app.bundle2;

import kotlin.Unit;
import app.products.ProductUiState;
import search.presentation.SearchViewModel;
import app.di.UseCaseDefinition;
import bazaar.tech.com.categories.fragments.EmptyCategoriesFragment;

public final class CategoryCallbackLambda implements kotlin.jvm.functions.Function1 {
    public final int caseId;
    public final /* synthetic */ Object target;

    public /* synthetic */ CategoryCallbackLambda(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                O3.SqlCursor cursor = (O3.SqlCursor) obj;
                String requiredString = LayoutHelpers.getRequiredString(0, cursor, "cursor");
                Long value = cursor.getLong(1);
                kotlin.jvm.internal.Intrinsics.checkNotNull(value);
                // Column 0 must hold a string and column 1 a non-null long; both go to the
                // target's invoke in that order.
                return ((UseCaseDefinition) this.target).invoke(requiredString, value);
            case 1:
                Integer integer = (Integer) obj;
                integer.intValue();
                ((kotlin.jvm.functions.Function1) ((ProductUiState.LoadedProductState) this.target).indexListener.b).invoke(integer);
                return Unit.INSTANCE;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((d.s_2) obj, "$this$addCallback");
                ((EmptyCategoriesFragment) this.target).g().finish();
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                ((SearchViewModel) this.target).currentQuery = str;
                return Unit.INSTANCE;
        }
    }
}
