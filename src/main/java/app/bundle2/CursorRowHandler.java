/*
 * Turns one input into a result according to classId: case 0 maps a cursor row to a
 * BasketDiscount, case 1 reads three columns and hands them to a PartnerIdFactory, and any other
 * id forwards an order id string to a callback. The source field is cast to whatever type the
 * chosen case needs.
 */
package app.bundle2;

import app.cash.sqldelight.db.SqlCursor;
import app.model.BasketDiscount;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CursorRowHandler implements Function1 {
    /**
     * Selects the branch of invoke; it is fixed at construction and must agree with the runtime
     * type of source.
     */
    public final int classId;
    public final Function source;

    public CursorRowHandler(final Function source, final int classId) {
        this.classId = classId;
        this.source = source;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.classId) {
            case 0:
                {
                    final SqlCursor cursor = (SqlCursor) o;
                    Intrinsics.checkNotNullParameter(cursor, "cursor");
                    // Column i of the row becomes the i-th BasketDiscount argument; columns 0 and
                    // 7 through 12 fail on null, while columns 5 and 6 are passed through even
                    // when null.
                    final Long long1 = cursor.getLong(0);
                    Intrinsics.checkNotNull(long1);
                    final String string = cursor.getString(1);
                    // The helper receives column 1's value and the index 2, and its result fills
                    // the argument after column 1's; columns 3 and 4 use the same pairing.
                    final String nonNullString = CursorStrings.requireAndRead(2, cursor, string);
                    final String string2 = cursor.getString(3);
                    final String nonNullString2 = CursorStrings.requireAndRead(4, cursor, string2);
                    final String string3 = cursor.getString(5);
                    final String string4 = cursor.getString(6);
                    final Double double1 = cursor.getDouble(7);
                    Intrinsics.checkNotNull(double1);
                    final Double double2 = cursor.getDouble(8);
                    Intrinsics.checkNotNull(double2);
                    final Long long2 = cursor.getLong(9);
                    Intrinsics.checkNotNull(long2);
                    final String string5 = cursor.getString(10);
                    Intrinsics.checkNotNull(string5);
                    final Long long3 = cursor.getLong(11);
                    Intrinsics.checkNotNull(long3);
                    final Double double3 = cursor.getDouble(12);
                    Intrinsics.checkNotNull(double3);
                    ((ProductListCursorMapper) this.source).getClass();
                    return new BasketDiscount(long1, string, nonNullString, string2, nonNullString2, string3, string4, double1, double2, long2, string5, long3, double3);
                }
            case 1:
                {
                    final SqlCursor cursor = (SqlCursor) o;
                    final String string = LayoutHelpers.getRequiredString(0, cursor, "cursor");
                    final String string6 = cursor.getString(1);
                    // Column 1 is checked non-null while column 2 is read.
                    return ((PartnerIdFactory) this.source).create(string, string6, CursorStrings.requireAndRead(2, cursor, string6));
                }
            default:
                // Any classId other than 0 and 1 lands here, so the argument must be a non-null
                // String and source a Function1, or the check or cast fails.
                Intrinsics.checkNotNullParameter((String) o, "orderId");
                ((Function1) this.source).invoke(o);
                return Unit.INSTANCE;
        }
    }
}
