/*
 * Composable lambda that calls one of three screens with stored arguments: BannerProductsScreen,
 * RecommendationContent or the search UiStateContent. Each constructor fixes kind and spreads its
 * parameters over the shared fields arg1 to arg4 and callback. invoke casts them back in the order
 * the chosen screen expects, so the role of each field differs per kind.
 */
package app.product.composables;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.bundle.ui.RecommendationScreenKt;
import app.products.presentation.ProductListViewModel;
import productsource.ProductSource;
import recommendation.model.RecommendationState;
import search.presentation.SearchUiState;
import app.search.view.SearchScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiKindComposableWrapper  implements Function2 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    /**
     * Function argument for every kind: onBack for the banner screen, the first function of
     * RecommendationContent, and the third search parameter.
     */
    public final Function1 callback;
    public final Object arg3;
    public final Object arg4;
    public final int changedFlags;

    public MultiKindComposableWrapper(
            String bannerTitle,
            ProductSource productSource,
            String itemTitle,
            ProductListViewModel viewModel,
            Function1  onBack,
            int changedFlags
    ) {
        // Banner kind: arg1 holds the banner title and arg2 the item title, while arg3 and arg4
        // keep the product source and view model, matching the order of the BannerProductsScreen
        // call.
        this.kind = 0;
        this.arg1 = bannerTitle;
        this.arg3 = productSource;
        this.arg2 = itemTitle;
        this.arg4 = viewModel;
        this.callback = onBack;
        this.changedFlags = changedFlags;
    }

    public MultiKindComposableWrapper(
            Function1 arg1,
            Function1 arg2,
            Function1 arg3,
            RecommendationState.SuccessState arg4,
            Function1 arg5,
            int changedFlags
    ) {
        // Recommendation kind: fields are filled in parameter order, with callback taking the
        // first function and arg3 the success state.
        this.kind = 1;
        this.callback = arg1;
        this.arg1 = arg2;
        this.arg2 = arg3;
        this.arg3 = arg4;
        this.arg4 = arg5;
        this.changedFlags = changedFlags;
    }

    public MultiKindComposableWrapper(
            SearchUiState state,
            Context context,
            Function1 arg3,
            Function1 onNavigateToSearchResults,
            Function1 updatedGpsListener,
            int changedFlags
    ) {
        // Search kind: arg1 and arg2 hold the state and context, and callback holds the third
        // parameter, which is passed third to UiStateContent.
        this.kind = 2;
        this.arg1 = state;
        this.arg2 = context;
        this.callback = arg3;
        this.arg3 = onNavigateToSearchResults;
        this.arg4 = updatedGpsListener;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // In every branch the int argument is only unboxed, and the changed flags with the low bit
        // set are normalised by updateChangedFlags for the call.
        switch (this.kind) {
            case 0:
                Composer bannerComposer = (Composer) obj;
                ((Number) obj2).intValue();
                BannerProductsScreenKt.BannerProductsScreen((String) this.arg1, (ProductSource) this.arg3, (String) this.arg2, (ProductListViewModel) this.arg4, this.callback, bannerComposer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer recommendationComposer = (Composer) obj;
                ((Number) obj2).intValue();
                RecommendationScreenKt.RecommendationContent(this.callback, (Function1) this.arg1, (Function1) this.arg2, (RecommendationState.SuccessState) this.arg3, (Function1) this.arg4, recommendationComposer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer searchComposer = (Composer) obj;
                ((Number) obj2).intValue();
                SearchScreenKt.UiStateContent((SearchUiState) this.arg1, (Context) this.arg2, this.callback, (Function1) this.arg3, (Function1) this.arg4, searchComposer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
