/*
 * Composable lambda that calls ProductBundlesScreen with the arguments captured at construction:
 * the two view models, the item and header lists, the ProductSource, the retry and dismiss
 * callbacks and the item click handler.
 */
package app.product.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import app.products.presentation.BundlesViewModel;
import app.products.presentation.BundleUiViewModel;
import productsource.ProductSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductGridContent  implements Function2 {
    public final BundlesViewModel state;
    public final BundleUiViewModel viewModel;
    public final List items;
    public final Function1 onItemClick;
    public final List headers;
    public final ProductSource layout;
    public final Function0 onRetry;
    public final Function1 onDismiss;
    /**
     * Changed flags of the original call; invoke sets bit 1 and passes them through
     * updateChangedFlags.
     */
    public final int changedFlags;

    public ProductGridContent(
            BundlesViewModel state,
            BundleUiViewModel viewModel,
            List items,
            Function1 onItemClick,
            List headers,
            ProductSource layout,
            Function0 onRetry,
            Function1 onDismiss,
            int changedFlags
    ) {
        this.state = state;
        this.viewModel = viewModel;
        this.items = items;
        this.onItemClick = onItemClick;
        this.headers = headers;
        this.layout = layout;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Arguments are passed in the order the fields are declared, with the Composer and the
        // normalised flags last; the int argument of invoke is unboxed but not used.
        ProductBundlesScreenKt.ProductBundlesScreen(
                this.state,
                this.viewModel,
                this.items,
                this.onItemClick,
                this.headers,
                this.layout,
                this.onRetry,
                this.onDismiss,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
        );
        return Unit.INSTANCE;
    }
}
