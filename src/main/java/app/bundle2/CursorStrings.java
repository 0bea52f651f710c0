/*
 * Static helpers that read required strings from a SQL cursor and join five strings.
 */
package app.bundle2;

import app.cash.sqldelight.db.SqlCursor;
import kotlin.jvm.internal.Intrinsics;

public final class CursorStrings {
    // Checks the previously read value, then reads a required string column.
    public static String requireAndRead(int index, SqlCursor cursor, String previous) {
        // Callers pass the value they read from the column just before index, such as column 1
        // when reading column 2, so a null there throws before the next column is read.
        Intrinsics.checkNotNull(previous);
        String string = cursor.getString(index);
        Intrinsics.checkNotNull(string);
        return string;
    }

    public static String concat(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5).toString();
    }
}
