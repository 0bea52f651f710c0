/*
 * Gives Room a reusable statement that removes every row from the InquiredBill table, because the
 * DELETE has no WHERE clause.
 */
package app.billers.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllInquiredBillsQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM InquiredBill";
    }

    public DeleteAllInquiredBillsQuery(RoomDatabase db) {
        super(db);
    }
}
