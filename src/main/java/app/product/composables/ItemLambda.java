/*
 * Composable restart callback that runs RecommendationScreens.RecommendationSection again with the
 * product state, click callback and modifier captured when it was created. The Composer arrives as
 * the first argument.
 */
package app.product.composables;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.compose.ChangedFlags;

import androidx.compose.ui.Modifier;

import uimodels.RecommendationUiState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemLambda implements Function2 {
    public final int changed;
    public final Modifier modifier;
    public final Function1 onClick;
    public final RecommendationUiState.RecommendedProductState product;

    public ItemLambda(RecommendationUiState.RecommendedProductState recommendedProductState, Function1 function1, Modifier modifier, int i) {
        this.product = recommendedProductState;
        this.onClick = function1;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The stored changed mask is passed with its lowest bit set, through updateChangedFlags.
        // The boxed integer second argument is unboxed, but its value is not used.
        RecommendationScreens.RecommendationSection(this.product, this.onClick, this.modifier, (Composer) obj, ChangedFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
