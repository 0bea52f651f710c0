/*
 * Bundles three single-argument callbacks into one Function1. The index fixed at construction
 * picks the branch invoke runs and how both target and argument are cast, so a mismatched pairing
 * fails with ClassCastException when called. Index 0 binds a brand-id query's ids into a prepared
 * statement. Index 1 applies a chosen BrandItem to a ProductsByBrandViewModel. Any other index
 * forwards non-null text to a wrapped Function1. Each branch returns Unit.
 */
package app.bundle2;

import app.cash.sqldelight.db.SqlPreparedStatement;
import app.products.presentation.BrandItem;
import app.products.presentation.ProductsByBrandViewModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BindingLambda implements Function1 {
    public final int index;
    public final Object target;

    public BindingLambda(Object o, int i) {
        index = i;
        target = o;
    }

    @Override
    public final Object invoke(Object o) {
        switch (index) {
            case 0:
                {
                    SqlPreparedStatement statement = (SqlPreparedStatement) o;
                    Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    int position = 0;
                    // Ids go to consecutive parameters from 0 in list order: ids ["b1","b7"] bind
                    // "b1" at 0 and "b7" at 1. Each id is cast to String, so a non-string element
                    // throws ClassCastException.
                    for (Object brandId : ((BrandQueries.SelectBrandsByIdsQuery) target).brandIds) {
                        int nextPosition = position + 1;
                        // The counter turns negative only if it wraps past Integer.MAX_VALUE, and
                        // then binding stops with an exception rather than using a negative
                        // position.
                        if (position < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        statement.bindString(position, (String) brandId);
                        position = nextPosition;
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    BrandItem brand = (BrandItem) o;
                    ProductsByBrandViewModel viewModel = (ProductsByBrandViewModel) target;
                    viewModel.getClass();
                    Intrinsics.checkNotNullParameter(brand, "brand");
                    Nq.w0_2 selectedBrand = viewModel.selectedBrand;
                    selectedBrand.getClass();
                    // The brand goes to selectedBrand and an empty string goes to
                    // selectedCategoryId before brandSelection is told, so every brand pick also
                    // hands on an empty category id.
                    selectedBrand.m(null, brand);
                    Nq.w0_2 selectedCategoryId = viewModel.selectedCategoryId;
                    selectedCategoryId.getClass();
                    selectedCategoryId.m(null, "");
                    viewModel.brandSelection.onBrandSelected(brand);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String newText = (String) o;
                    Intrinsics.checkNotNullParameter(newText, "newText");
                    ((Function1) target).invoke(newText);
                    return Unit.INSTANCE;
                }
        }
    }
}
