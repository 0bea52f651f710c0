package app.productdetail.sharedcomponent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.tech.bazaar.shared.catalog.product.data.model.ProductSearchModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Lets Compose redraw BundleItemsKt.ProductSearchItem with the product model, width flag and
 * changed mask captured at the first call.
 */
public final class ProductSearchLambda implements Function2 {
    public final int $$changed;
    public final ProductSearchModel $product;
    public final boolean $isWide;

    public ProductSearchLambda(ProductSearchModel product, boolean isWide, int changed) {
        this.$product = product;
        this.$isWide = isWide;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Setting the lowest bit of the stored mask forces the call: 2 becomes 3. The mask passed
        // to invoke plays no part.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The product model object itself is passed, and so is the width flag fixed at
        // construction.
        BundleItemsKt.ProductSearchItem(this.$product, this.$isWide, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
