/*
 * Two-argument lambda that re-invokes one of two composables with captured arguments and the
 * Composer it receives. Selector 0 renders the coins expiry list from a modifier, wallet services
 * and a click handler. Any other selector renders the product detail screen from a view model and
 * two no-argument callbacks. first, second and onClick mean different things per branch and are
 * cast there, so values that do not fit the selected branch throw ClassCastException.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.compose.lambda.ProductDetailContent;
import catalog.productdetail.ProductDetailsViewModel;
import app.wallet2.WalletServices;

public final class FormComposableLambda implements Function2 {

    public final Function onClick;

    // Selects which composable this lambda renders.
    public final int selector;

    public final Object first;

    public final Object second;

    public final int changed;

    /**
     * Arguments arrive as first, second, function, changed mask, selector; e.g. (modifier,
     * services, onClick, 0, 0) selects the expiry list.
     */
    public FormComposableLambda(Object obj, Object obj2, Function function, int i3, int i4) {
        this.selector = i4;
        this.first = obj;
        this.second = obj2;
        this.onClick = function;
        this.changed = i3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i3 = this.selector;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (i3) {
            case 0:
                // A stored mask of 0 becomes 0 | 1 = 1 before updateChangedFlags.
                int invoke = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                UserWalletScreenKt.CoinsExpiryList((Modifier) this.first, (WalletServices) this.second, (Function1<? super WalletServices, Unit>) this.onClick, composer, invoke);
                return Unit.INSTANCE;
            default:
                // Reached for every selector other than 0, such as 1 or -1.
                int invoke2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ProductDetailContent.ProductDetailScreen((ProductDetailsViewModel) this.first, (Function0) this.second, (Function0) this.onClick, composer, invoke2);
                return Unit.INSTANCE;
        }
    }
}
