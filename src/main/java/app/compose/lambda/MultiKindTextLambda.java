/*
 * One restart lambda serves three composables, chosen by id. Id 0 draws the promotion banner from
 * a String, and 1 draws StatusComposablesKt.showHeader from a Modifier. Any other id draws
 * PaymentDetailsContent.TotalAmountRow from a PaymentDetailsState.
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import B1.m_2;

import app.confirmation.view.PaymentDetailsContent;

import app.order.ui.PaymentDetailsState;

import ui.status2.StatusComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MultiKindTextLambda implements Function2 {
    public final int $$changed;
    // Selects which composable this shared lambda restarts.
    public final int $r8$classId;
    /**
     * Holds a String, a Modifier or a PaymentDetailsState, depending on the id; invoke casts it to
     * match.
     */
    public final Object $text;

    public MultiKindTextLambda(int $changed, int i, Object text) {
        this.$r8$classId = i;
        this.$$changed = $changed;
        this.$text = text;
    }

    @Override
    public final Object invoke(Object p1, Object obj1) {
        final Composer $composer = (Composer)p1;
        // Every branch sets bit 0 of the captured flags and passes m_2.n's result as the callee's
        // last argument.
        switch ($r8$classId) {
            case 0:
                final int i2 = m_2.n($$changed | 1);
                ProductDetailContent.PromotionBanner((String)$text, $composer, i2);
                break;
            case 1:
                final int i3 = m_2.n($$changed | 1);
                StatusComposablesKt.showHeader((Modifier)$text, $composer, i3);
                break;
            default:
                final int i = m_2.n($$changed | 1);
                PaymentDetailsContent.TotalAmountRow((PaymentDetailsState)$text, $composer, i);
                break;
        }
        return Unit.INSTANCE;
    }

}
