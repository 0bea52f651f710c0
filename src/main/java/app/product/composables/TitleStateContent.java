/*
 * Composable lambda that calls renderBrandProducts for a brand title and its loaded product state,
 * with the captured click handler and modifier.
 */
package app.product.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.products.presentation.ProductScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TitleStateContent implements Function2 {
    public final String title;
    public final ProductScreenState.LoadedProductState state;
    public final Function1 onClick;
    public final Modifier modifier;
    public final int changedFlags;

    public TitleStateContent(
            String title,
            ProductScreenState.LoadedProductState state,
            Function1 onClick,
            Modifier modifier,
            int changedFlags
    ) {
        this.title = title;
        this.state = state;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The second invoke argument is unboxed and dropped; the stored changed flags, with the
        // lowest bit forced on, are normalised by updateChangedFlags and passed after the
        // Composer.
        ProductsByBrandScreens.renderBrandProducts(this.title, this.state, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
