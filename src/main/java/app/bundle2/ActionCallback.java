/*
 * Wraps one captured object as a one-argument callback whose behavior is fixed by the
 * constructor's variant. Variant 0 binds a bundle id into a prepared statement, and any other
 * variant forwards a string to a brand list view model.
 */
package app.bundle2;

import app.cash.sqldelight.db.SqlPreparedStatement;
import brand.presentation.AllBrandsListViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionCallback implements Function1 {
    public final int variant;
    public final Object captured;

    public ActionCallback(Object obj, int variant) {
        this.variant = variant;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                SqlPreparedStatement sqlStatement = (SqlPreparedStatement) obj;
                Intrinsics.checkNotNullParameter(sqlStatement, "$this$executeQuery");
                // The bundle id goes into parameter index 0. For variant 0 the captured object
                // must be a BundleQuantityQuery, or this cast throws ClassCastException.
                sqlStatement.bindString(0, ((BundleQueries.BundleQuantityQuery) this.captured).bundleId);
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                ((AllBrandsListViewModel) this.captured).updateQuery(str);
                return Unit.INSTANCE;
        }
    }
}
