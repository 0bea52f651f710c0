/*
 * Two-argument lambda for three two-value composables picked by selector. Selector 0 renders a
 * wallet item from a service item and a one-argument handler. Selector 1 shows suggestions from a
 * query string and a list. Any other value renders the selected payment instrument row from a
 * payment method and a list. first and second are cast per branch, so their types must match the
 * selected branch.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.confirmation.view.PaymentDetailsContent;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.order.ui.OrderPaymentMethod;
import app.search.view.SuggestionList;
import app.wallet2.ServiceItem;

public final class SwitchedTripleLambda implements Function2 {

    // Selects which composable this lambda renders.
    public final int selector;

    public final Object first;

    public final Object second;

    public final int changed;

    /**
     * Argument order is first, changed mask, selector, second; e.g. (text, 0, 1, list) shows
     * suggestions with updateChangedFlags(1).
     */
    public SwitchedTripleLambda(Object obj, int i3, int i4, Object obj2) {
        this.selector = i4;
        this.first = obj;
        this.second = obj2;
        this.changed = i3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i3 = this.selector;
        Composer composer = (Composer) p1;
        Integer num = (Integer) p2;
        switch (i3) {
            case 0:
                // getClass here and intValue in the default branch both just null-check the
                // Integer; its value is unused.
                num.getClass();
                int invoke = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                WalletComposablesKt.WalletItem((ServiceItem) this.first, (Function1) this.second, composer, invoke);
                return Unit.INSTANCE;
            case 1:
                num.getClass();
                int invoke2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SuggestionList.showSuggestions((String) this.first, (List) this.second, composer, invoke2);
                return Unit.INSTANCE;
            // Reached for selector 2 and any other value that is neither 0 nor 1.
            default:
                num.intValue();
                int invoke3 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                PaymentDetailsContent.SelectedInstrumentRow((OrderPaymentMethod) this.first, (List) this.second, composer, invoke3);
                return Unit.INSTANCE;
        }
    }
}
