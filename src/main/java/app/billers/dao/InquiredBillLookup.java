/*
 * Fetches at most one InquiredBill: the prepared query runs on the DAO's database, only the
 * cursor's first row is mapped, and an empty result returns null. Eight values go into the
 * constructor, then id and the created_at and updated_at timestamps are set on the built object.
 * The cursor is closed and the query released in finally, on success or error.
 */
package app.billers.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import app.billers.converter.DateConverter;

import com.tech.bazaar.billpayment.data.source.local.cache.selnoRel.entity.InquiredBill;

import java.util.concurrent.Callable;

public final class InquiredBillLookup implements Callable<InquiredBill> {
    /**
     * Source of the database handle; only its database field is read.
     */
    public final BillerDao_Impl dao;

    /**
     * Query with its arguments already bound; it is released when call() ends.
     */
    public final RoomSQLiteQuery query;

    public InquiredBillLookup(BillerDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final InquiredBill call() {
        // Holds the id value; it stays null when the column is NULL, and it is assigned to the
        // entity either way.
        String id = null;
        RoomDatabase database = this.dao.database;
        RoomSQLiteQuery query = this.query;
        Cursor cursor = database.query(query);
        try {
            // Any of these eleven columns missing makes getColumnIndexOrThrow throw before the
            // cursor moves.
            int inquiredBillIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inquired_bill_id");
            int consumerNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "consumer_number");
            int consumerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "consumer_name");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int billingMonthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "billing_month");
            int dueDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "due_date");
            int amountWithinDueDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount_within_due_date");
            int amountAfterDueDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount_after_due_date");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            InquiredBill result = null;
            // Only the first row is mapped; if no row exists, result stays null and is returned as
            // is.
            if (cursor.moveToFirst()) {
                String inquiredBillId = cursor.isNull(inquiredBillIdIndex) ? null : cursor.getString(inquiredBillIdIndex);
                String consumerNumber = cursor.isNull(consumerNumberIndex) ? null : cursor.getString(consumerNumberIndex);
                String consumerName = cursor.isNull(consumerNameIndex) ? null : cursor.getString(consumerNameIndex);
                String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                String billingMonth = cursor.isNull(billingMonthIndex) ? null : cursor.getString(billingMonthIndex);
                // due_date is read as plain text, not as a timestamp, so it does not go through
                // DateConverter.
                String dueDate = cursor.isNull(dueDateIndex) ? null : cursor.getString(dueDateIndex);
                // Both amounts are doubles read without a NULL check, because the constructor
                // takes them as primitives.
                double amountWithinDueDate = cursor.getDouble(amountWithinDueDateIndex);
                double amountAfterDueDate = cursor.getDouble(amountAfterDueDateIndex);
                InquiredBill inquiredBill = new InquiredBill(inquiredBillId, consumerNumber, consumerName, status, billingMonth, dueDate, amountWithinDueDate, amountAfterDueDate);
                // A NULL id leaves the local at null, which is what gets assigned below.
                if (!cursor.isNull(idIndex)) {
                    id = cursor.getString(idIndex);
                }
                inquiredBill.id = id;
                // A NULL timestamp becomes a null Long for DateConverter; a stored 1000 is passed
                // as Long 1000.
                inquiredBill.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex))));
                inquiredBill.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex))));
                result = inquiredBill;
            }
            return result;
        } finally {
            // Runs on every path, including a thrown mapping error.
            cursor.close();
            query.release();
        }
    }
}
