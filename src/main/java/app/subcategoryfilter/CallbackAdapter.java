/*
 * Turns one of two click handlers into a single-argument Kotlin function, picked by the variant
 * number. Variant 0 reports a category click through the subcategory filter view model's tracker
 * with a string label; any other variant lets the recommendation view model handle a product
 * click, then passes the product to a further function.
 */
package app.subcategoryfilter;

import androidx.lifecycle.ViewModel;

import kotlin.Unit;

import brand.ui2.CategoryClickModel;

import app.product.model.ProductModel;

import recommendation2.BaseRecommendationViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter implements Function1 {
    public final int variant;
    public final ViewModel owner;
    /**
     * Holds the String label for variant 0 and a Function1 otherwise; a mismatch with owner or
     * variant throws ClassCastException on invoke.
     */
    public final Object callback;

    public CallbackAdapter(ViewModel viewModel, Object callback, int variant) {
        this.variant = variant;
        this.owner = viewModel;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                {
                    CategoryClickModel clickData = (CategoryClickModel) obj;
                    Intrinsics.checkNotNullParameter(clickData, "it");
                    ((SubCategoryFilterViewModel) this.owner).tracker.trackCategoryClick(clickData, (String) this.callback);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ProductModel product = (ProductModel) obj;
                    Intrinsics.checkNotNullParameter(product, "it");
                    ((BaseRecommendationViewModel) this.owner).onProductClick(product);
                    ((Function1) this.callback).invoke(product);
                    return Unit.INSTANCE;
                }
        }
    }
}
