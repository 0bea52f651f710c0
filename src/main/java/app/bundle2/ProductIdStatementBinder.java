/*
 * Captures a string and a long, and when run on a prepared statement binds them as its first two
 * parameters.
 */
package app.bundle2;

import kotlin.Unit;

public final class ProductIdStatementBinder implements kotlin.jvm.functions.Function1 {
    public final String stringValue;
    public final long longValue;

    public ProductIdStatementBinder(String str, long j) {
        this.stringValue = str;
        this.longValue = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        O3.SqlPreparedStatement sqlStatement = (O3.SqlPreparedStatement) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sqlStatement, "$this$execute");
        // Indices start at 0: the string fills index 0 and the long index 1, matching placeholder
        // order.
        sqlStatement.bindString(0, this.stringValue);
        sqlStatement.bindLong(1, this.longValue);
        return Unit.INSTANCE;
    }
}
