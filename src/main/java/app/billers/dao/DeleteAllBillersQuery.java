/*
 * Gives Room a reusable statement that deletes every row of the biller table, since there is no
 * WHERE clause; SQLite matches table names regardless of case.
 */
package app.billers.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllBillersQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM biller";
    }

    public DeleteAllBillersQuery(RoomDatabase db) {
        super(db);
    }
}
