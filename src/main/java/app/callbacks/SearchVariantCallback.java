/*
 * Kind 0 hands a string and a BrazeUser to a static helper. Any other kind reacts to a product tap
 * in a search screen by opening the quick-add bottom sheet for that product's variant. The sheet
 * is fetched through the fragment's lazyViewModel holder each time it is used, and it is shown
 * through the child fragment manager.
 */
package app.callbacks;

import android.os.Bundle;

import bazaar.tech.com.catalog.ui.search.view.SearchFragment;

import com.braze.BrazeUser;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.product.model.ProductModel;

import app.sheet.BottomSheetComposeFragment;

import kotlin.Unit;

public final class SearchVariantCallback implements Function1 {

    public final int kind;
    public final Object source;

    public SearchVariantCallback(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke(Object who) {
        switch (kind) {
            case 0: return UserJavascriptInterfaceBase.n((String) source, (BrazeUser) who);
            default: {
                ProductModel data = (ProductModel) who;
                Intrinsics.checkNotNullParameter(data, "data");
                SearchFragment searchFragment = (SearchFragment) source;
                // open the quick-add sheet only if it is not already shown
                if (!((BottomSheetComposeFragment) searchFragment.lazyViewModel.getValue()).isAdded()) {
                    // New arguments replace the old ones on each opening, so the sheet carries the
                    // variant of the latest tap that found it not added.
                    Bundle bundle = new Bundle();
                    bundle.putString("variant_id", data.variantId);
                    ((BottomSheetComposeFragment) searchFragment.lazyViewModel.getValue()).setArguments(bundle);
                    ((BottomSheetComposeFragment) searchFragment.lazyViewModel.getValue()).showSheet(searchFragment.getChildFragmentManager(), "QuickAddBottomSheet");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
