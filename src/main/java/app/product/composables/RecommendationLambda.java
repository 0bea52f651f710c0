/*
 * Composable restart callback that calls RecommendationScreens.RecommendationScreen again. It
 * reuses the request model, query string, view model and click callback captured at construction,
 * with the Composer passed as its first argument.
 */
package app.product.composables;

import androidx.compose.runtime.Composer;

import app.compose.ChangedFlags;

import kotlin.Unit;

import com.tech.bazaar.shared.recommendation.domain.model.RecommendationRequestModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.products.presentation.RecommendedProductsViewModel;

public final class RecommendationLambda implements Function2 {
    public final Function1 onClick;
    public final RecommendationRequestModel model;
    public final RecommendedProductsViewModel state;
    public final int changed;
    public final String query;

    public RecommendationLambda(RecommendationRequestModel recommendationRequestModel, String str, RecommendedProductsViewModel recommendedProductsViewModel, Function1 function1, int i) {
        this.model = recommendationRequestModel;
        this.query = str;
        this.state = recommendedProductsViewModel;
        this.onClick = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The second invoke argument is unboxed and dropped. The mask passed on is the stored one
        // with its lowest bit set, after updateChangedFlags.
        RecommendationScreens.RecommendationScreen(this.model, this.query, this.state, this.onClick, (Composer) obj, ChangedFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
