/*
 * Handles adding a bundle to the cart: it updates the bundle's quantity through the view model's
 * quantity listener and then opens the shopping basket screen with the bundle passed along as
 * JSON.
 */
package app.product.composables;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import app.products.presentation.BundleUiViewModel;
import app.util.common.AppHelper;

import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;

public final class BundleAddToCartAction  implements Function1 {
    public final BundleUiViewModel viewModel;
    public final NavController navController;

    public BundleAddToCartAction(BundleUiViewModel viewModel, NavController navController) {
        this.viewModel = viewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        BundleModel it = (BundleModel) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        String firstCategoryId = AppHelper.firstCategoryName(it);
        BundleUiViewModel bundleViewModel = this.viewModel;
        // The quantity change is requested before navigating, using the value
        // AppHelper.firstCategoryName returns for this bundle.
        bundleViewModel.quantityListener.changeQuantity(it, firstCategoryId);
        Bundle bundle = new Bundle();
        // The model is encoded to a JSON String with the kotlinx serializer and stored under
        // bundle_model, so the receiving screen must decode it with the same serializer.
        bundle.putSerializable("bundle_model", Json.Default.encodeToString(BundleModel.Companion.serializer(), it));
        this.navController.navigate((int) com.tech.bazaar.R.id.shoppingBasketFragment, bundle, (NavOptions) null);
        return Unit.INSTANCE;
    }
}
