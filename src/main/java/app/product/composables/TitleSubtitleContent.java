/*
 * Composable lambda that calls brandProductsScreen with a title, a subtitle, the
 * ProductsByBrandViewModel, a no-argument action and a click handler, all captured when the lambda
 * is created.
 */
package app.product.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.products.presentation.ProductsByBrandViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TitleSubtitleContent  implements Function2 {
    public final String title;
    public final String subtitle;
    public final ProductsByBrandViewModel state;
    public final Function0 onAction;
    public final Function1 onClick;
    public final int changedFlags;

    public TitleSubtitleContent(
            String title,
            String subtitle,
            ProductsByBrandViewModel state,
            Function0 action,
            Function1 onClick,
            int changedFlags
    ) {
        this.title = title;
        this.subtitle = subtitle;
        this.state = state;
        // The constructor parameter named action is stored as onAction and passed fourth to the
        // screen.
        this.onAction = action;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the Composer from invoke is used; the integer is unboxed and ignored, and the
        // call's changed flags come from the stored value with bit 1 set, via updateChangedFlags.
        ProductsByBrandScreens.brandProductsScreen(this.title, this.subtitle, this.state, this.onAction, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
