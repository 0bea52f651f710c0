/*
 * Holds two callbacks chosen by variant. Variant 0 maps one 42-column cursor row to a
 * BundleItemRow. Any other variant sets boolean flags on the receiver checked as "$this$Json". The
 * row mapper reads columns 0 through 41 in order, using helpers that take the previous column's
 * value while reading the next one.
 */
package app.bundle2;

import app.cash.sqldelight.db.SqlCursor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProductBundleMapper implements Function1 {
    public final int variant;

    public ProductBundleMapper(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                SqlCursor cursor = (SqlCursor) obj;
                // Pairs such as 1/2, 3/4 and 5/6 read the odd column plainly and the even column
                // through requireAndRead, which first asserts the odd value, so both columns of
                // each string pair must be non-null.
                String column0 = LayoutHelpers.readRequiredString(0, cursor, "cursor");
                String column1 = cursor.getString(1);
                String column2 = CursorStrings.requireAndRead(2, cursor, column1);
                String column3 = cursor.getString(3);
                String column4 = CursorStrings.requireAndRead(4, cursor, column3);
                Long column5 = cursor.getLong(5);
                // The long helper takes the previous value first and the index last, the reverse
                // of the string helper's argument order.
                Long column6 = CursorLongs.requireAndRead(column5, cursor, 6);
                Long column7 = cursor.getLong(7);
                Intrinsics.checkNotNull(column7);
                String column8 = cursor.getString(8);
                Intrinsics.checkNotNull(column8);
                String column9 = cursor.getString(9);
                String column10 = CursorStrings.requireAndRead(10, cursor, column9);
                String column11 = cursor.getString(11);
                String column12 = CursorStrings.requireAndRead(12, cursor, column11);
                String column13 = cursor.getString(13);
                String column14 = CursorStrings.requireAndRead(14, cursor, column13);
                String column15 = cursor.getString(15);
                String column16 = CursorStrings.requireAndRead(16, cursor, column15);
                String column17 = cursor.getString(17);
                Intrinsics.checkNotNull(column17);
                // Columns 18, 35, 36 and 37 are read with no check and are not handed to any
                // helper, so they can reach BundleItemRow as null.
                String column18 = cursor.getString(18);
                String column19 = cursor.getString(19);
                String column20 = CursorStrings.requireAndRead(20, cursor, column19);
                Long column21 = cursor.getLong(21);
                Intrinsics.checkNotNull(column21);
                String column22 = cursor.getString(22);
                Intrinsics.checkNotNull(column22);
                String column23 = cursor.getString(23);
                String column24 = CursorStrings.requireAndRead(24, cursor, column23);
                String column25 = cursor.getString(25);
                String column26 = CursorStrings.requireAndRead(26, cursor, column25);
                Long column27 = cursor.getLong(27);
                Intrinsics.checkNotNull(column27);
                String column28 = cursor.getString(28);
                Intrinsics.checkNotNull(column28);
                Long column29 = cursor.getLong(29);
                Long column30 = CursorLongs.requireAndRead(column29, cursor, 30);
                Long column31 = cursor.getLong(31);
                Long column32 = CursorLongs.requireAndRead(column31, cursor, 32);
                Long column33 = cursor.getLong(33);
                Long column34 = CursorLongs.requireAndRead(column33, cursor, 34);
                String column35 = cursor.getString(35);
                String column36 = cursor.getString(36);
                Long column37 = cursor.getLong(37);
                Long column38 = cursor.getLong(38);
                Long column39 = CursorLongs.requireAndRead(column38, cursor, 39);
                String column40 = cursor.getString(40);
                String column41 = CursorStrings.requireAndRead(41, cursor, column40);
                // Arguments follow column order 0 through 41, so any change to the column order
                // must be mirrored both in the reads and here.
                return new BundleItemRow(column0, column1, column2, column3, column4, column5, column6, column7, column8, column9, column10, column11, column12, column13, column14, column15, column16, column17, column18, column19, column20, column21, column22, column23, column24, column25, column26, column27, column28, column29, column30, column31, column32, column33, column34, column35, column36, column37, column38, column39, column40, column41);
            default:
                lr.e_2 json = (lr.e_2) obj;
                Intrinsics.checkNotNullParameter(json, "$this$Json");
                // This branch sets a, d, n and o to true and e and p to false. Other fields of the
                // receiver are left as they were.
                json.a = true;
                json.d = true;
                json.n = true;
                json.o = true;
                json.e = false;
                json.p = false;
                return Unit.INSTANCE;
        }
    }
}
