/*
 * Restarts one of two composables from a single class. Id 0 draws
 * ProductDetailContent.PromotionBanner with the captured text. Any other id draws
 * OrderDetailsViewKt.OrderSummary with the captured state.
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;

import B1.m_2;

import app.confirmation.view.OrderDetailsViewKt;

import app.order.ui.OrderSummaryState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MultiKindSpacerLambda implements Function2 {
    public final int $$changed;
    // Selects which composable this shared lambda restarts.
    public final int $r8$classId;
    public final Object $text;

    /**
     * The arguments come as flags, then id, then payload. The payload must be a String for id 0
     * and an OrderSummaryState otherwise, or invoke's cast fails.
     */
    public MultiKindSpacerLambda(int $changed, int i, Object text) {
        this.$r8$classId = i;
        this.$$changed = $changed;
        this.$text = text;
    }

    @Override
    public final Object invoke(Object p1, Object obj1) {
        final Composer $composer = (Composer)p1;
        switch ($r8$classId) {
            case 0:
                final int i2 = m_2.n($$changed | 1);
                ProductDetailContent.PromotionBanner((String)$text, $composer, i2);
                break;
            default:
                final int i3 = m_2.n($$changed | 1);
                OrderDetailsViewKt.OrderSummary((OrderSummaryState)$text, $composer, i3);
                break;
        }
        return Unit.INSTANCE;
    }

}
