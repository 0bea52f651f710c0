/*
 * Holds twelve values captured at construction and binds all twelve to a prepared statement's
 * parameters when invoked. The binding order is fixed by invoke, so the statement's placeholders
 * must appear in that same sequence of types.
 */
package app.bundle2;

import kotlin.Unit;

public final class ProductStatementBinder implements kotlin.jvm.functions.Function1 {
    public final String firstString;
    public final String secondString;
    public final String thirdString;
    public final String fourthString;
    public final String fifthString;
    public final String sixthString;
    public final double firstDouble;
    public final double secondDouble;
    public final long firstLong;
    public final String seventhString;
    public final long secondLong;
    public final double thirdDouble;

    /**
     * Arguments arrive in field order: six strings, two doubles, a long, a string, a long, a
     * double.
     */
    public ProductStatementBinder(String str, String str2, String str3, String str4, String str5, String str6, double d, double d2, long j, String str7, long j2, double d3) {
        this.firstString = str;
        this.secondString = str2;
        this.thirdString = str3;
        this.fourthString = str4;
        this.fifthString = str5;
        this.sixthString = str6;
        this.firstDouble = d;
        this.secondDouble = d2;
        this.firstLong = j;
        this.seventhString = str7;
        this.secondLong = j2;
        this.thirdDouble = d3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        O3.SqlPreparedStatement sqlStatement = (O3.SqlPreparedStatement) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sqlStatement, "$this$execute");
        // Indices count from 0, so the first string fills placeholder 0 and the last double
        // placeholder 11.
        sqlStatement.bindString(0, this.firstString);
        sqlStatement.bindString(1, this.secondString);
        sqlStatement.bindString(2, this.thirdString);
        sqlStatement.bindString(3, this.fourthString);
        sqlStatement.bindString(4, this.fifthString);
        sqlStatement.bindString(5, this.sixthString);
        // From here the types interleave: 6 and 7 take doubles, 8 a long, 9 the seventh string, 10
        // a long, 11 a double; swapping two fields of different type would bind through the wrong
        // method.
        sqlStatement.bindDouble(6, this.firstDouble);
        sqlStatement.bindDouble(7, this.secondDouble);
        sqlStatement.bindLong(8, this.firstLong);
        sqlStatement.bindString(9, this.seventhString);
        sqlStatement.bindLong(10, this.secondLong);
        sqlStatement.bindDouble(11, this.thirdDouble);
        return Unit.INSTANCE;
    }
}
