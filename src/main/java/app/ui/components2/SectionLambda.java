/*
 * Composable restart callback that renders one of three composables again from a single captured
 * value. kind decides which one, and the value is cast to that composable's parameter type.
 */
package app.ui.components2;

import app.compose.ChangedFlags;

import app.search.view.SearchScreenKt;

import productui.ProductViewModel;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.products.presentation.CarouselItemUiState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import search.presentation.SuccessUIState;

public final class SectionLambda implements Function2 {
    // selects which composable the captured value is passed to
    public final int kind;
    public final int changed;
    public final Object target;

    /**
     * The first int is the changed mask and the second is the kind. For example, new
     * SectionLambda(8, 1, state) renders ProductSuggestions with the mask updated from 8 | 1 = 9.
     */
    public SectionLambda(int n, int n2, Object object) {
        this.kind = n2;
        this.target = object;
        this.changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.kind;
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        // Each branch passes the stored mask with bit 0 set. Kinds 0 and 1 expect a
        // CarouselItemUiState and a SuccessUIState.
        switch (n) {
            case 0: {
                int n2 = ChangedFlags.updateChangedFlags((int)(this.changed | 1));
                CarouselItemKt.CarouselItem((CarouselItemUiState)this.target, composer, n2);
                return Unit.INSTANCE;
            }
            case 1: {
                int n2 = ChangedFlags.updateChangedFlags((int)(this.changed | 1));
                SearchScreenKt.ProductSuggestions((SuccessUIState)this.target, composer, n2);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 or 1 treats the value as a Function1 for
            // ProductViewModel.ProductContent.
            default: {
                int n3 = ChangedFlags.updateChangedFlags((int)(this.changed | 1));
                ProductViewModel.ProductContent((Function1)this.target, composer, n3);
                return Unit.INSTANCE;
            }
        }
    }
}
