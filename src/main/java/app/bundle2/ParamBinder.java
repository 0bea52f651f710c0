/*
 * Used as an execute callback, it binds a fixed string, long and double to parameters 0, 1 and 2
 * of a prepared statement.
 */
package app.bundle2;

import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ParamBinder implements Function1 {
    public final String stringValue;
    public final long longValue;
    public final double doubleValue;

    public ParamBinder(String stringValue, long value, double amount) {
        this.stringValue = stringValue;
        this.longValue = value;
        this.doubleValue = amount;
    }

    @Override
    public final Object invoke(Object statementArg) {
        SqlPreparedStatement sqlStatement = (SqlPreparedStatement) statementArg;
        Intrinsics.checkNotNullParameter(sqlStatement, "$this$execute");
        // The values are set at construction and never change, so every invocation binds the same
        // three values in constructor order.
        sqlStatement.bindString(0, this.stringValue);
        sqlStatement.bindLong(1, this.longValue);
        sqlStatement.bindDouble(2, this.doubleValue);
        return Unit.INSTANCE;
    }
}
