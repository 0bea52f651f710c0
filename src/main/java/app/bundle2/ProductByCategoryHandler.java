/*
 * Case 0 binds the single parameter of a brand id query, and any other classId opens the quick-add
 * bottom sheet for a tapped product from a category fragment.
 */
package app.bundle2;

import android.os.Bundle;

import bazaar.tech.com.product.view.fragment.ProductByCategoryFragment;

import app.cash.sqldelight.db.SqlPreparedStatement;
import app.product.model.ProductModel;
import app.sheet.BottomSheetComposeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProductByCategoryHandler implements Function1 {
    public final int classId;
    public final Object holder;

    public ProductByCategoryHandler(final Object holder, final int classId) {
        this.classId = classId;
        this.holder = holder;
    }

    @Override
    public final Object invoke(final Object p) {
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter((SqlPreparedStatement) p, "$this$executeQuery");
                ((SqlPreparedStatement) p).bindString(0, ((BasketDiscountQueries.ByBrandIdQuery) this.holder).brandId);
                return Unit.INSTANCE;

            default:
                Intrinsics.checkNotNullParameter((ProductModel) p, "data");
                // The field named viewModel yields the sheet fragment; it is shown only when not
                // already added, with variant_id set in its arguments before show.
                if (!((BottomSheetComposeFragment) ((ProductByCategoryFragment) this.holder).viewModel.getValue()).isAdded()) {
                    final Bundle bundle = new Bundle();
                    bundle.putString("variant_id", ((ProductModel) p).variantId);
                    ((BottomSheetComposeFragment) ((ProductByCategoryFragment) this.holder).viewModel.getValue()).setArguments(bundle);
                    ((BottomSheetComposeFragment) ((ProductByCategoryFragment) this.holder).viewModel.getValue()).show(((ProductByCategoryFragment) this.holder).getChildFragmentManager(), "QuickAddBottomSheet");
                }
                return Unit.INSTANCE;
        }
    }
}
