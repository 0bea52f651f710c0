/*
 * Base class holding two integers and an abstract action that runs against a SQLite database.
 */
package d3;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class b_2 {
    public final int a;
    public final int b;

    public b_2(int first, int second) {
        this.a = first;
        this.b = second;
    }

    public abstract void a(SupportSQLiteDatabase supportSQLiteDatabase);
}
