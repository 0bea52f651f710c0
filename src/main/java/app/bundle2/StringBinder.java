/*
 * Used as an executeQuery callback, it binds the bundle id of a captured BundleProductsQuery to
 * parameter 0 of a prepared statement.
 */
package app.bundle2;

import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StringBinder implements Function1 {
    public final BundleQueries.BundleProductsQuery query;

    public StringBinder(BundleQueries.BundleProductsQuery bundleProductsQuery) {
        this.query = bundleProductsQuery;
    }

    @Override
    public final Object invoke(Object obj) {
        SqlPreparedStatement sqlStatement = (SqlPreparedStatement) obj;
        Intrinsics.checkNotNullParameter(sqlStatement, "$this$executeQuery");
        // The field is read on each invocation rather than copied at construction.
        sqlStatement.bindString(0, this.query.bundleId);
        return Unit.INSTANCE;
    }
}
