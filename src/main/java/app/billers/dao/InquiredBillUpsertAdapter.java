/*
 * Writes InquiredBill objects to the InquiredBill table through Room's insertion adapter:
 * createQuery supplies an INSERT OR REPLACE with eleven placeholders, and bind fills them from one
 * entity at a time. A row whose key already exists is replaced rather than causing a conflict
 * error. Both timestamps are stored as millisecond longs, the form InquiredBillLookup reads back
 * with getLong.
 */
package app.billers.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.billers.converter.DateConverter;

import com.tech.bazaar.billpayment.data.room.database.BillPaymentDatabase_Impl;
import com.tech.bazaar.billpayment.data.source.local.cache.selnoRel.entity.InquiredBill;

import java.util.Date;

public final class InquiredBillUpsertAdapter extends EntityInsertionAdapter {
    public final BillerDao_Impl dao;
    public InquiredBillUpsertAdapter(BillerDao_Impl dao, BillPaymentDatabase_Impl database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // Placeholder positions follow this column list: inquired_bill_id is 1, the two amounts 7
        // and 8, id 9, created_at 10, updated_at 11.
        return "INSERT OR REPLACE INTO `InquiredBill` (`inquired_bill_id`,`consumer_number`,`consumer_name`,`status`,`billing_month`,`due_date`,`amount_within_due_date`,`amount_after_due_date`,`id`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        Long createdAtMillis;
        Long updatedAtMillis;
        InquiredBill inquiredBill = (InquiredBill) obj;
        // Nullable text fields bind NULL explicitly because bindString does not accept null.
        if (inquiredBill.getInquiredBillId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, inquiredBill.getInquiredBillId());
        }
        if (inquiredBill.getConsumerNumber() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, inquiredBill.getConsumerNumber());
        }
        if (inquiredBill.getConsumerName() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, inquiredBill.getConsumerName());
        }
        if (inquiredBill.getStatus() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, inquiredBill.getStatus());
        }
        if (inquiredBill.getBillingMonth() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, inquiredBill.getBillingMonth());
        }
        if (inquiredBill.getDueDate() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, inquiredBill.getDueDate());
        }
        // The amounts are primitive doubles, so they are always bound as numbers, never NULL.
        statement.bindDouble(7, inquiredBill.getAmountWithinDueDate());
        statement.bindDouble(8, inquiredBill.getAmountAfterDueDate());
        if (inquiredBill.id == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, inquiredBill.id);
        }
        DateConverter converter = this.dao.converter;
        // A Date is stored as getTime() milliseconds; a null createdAt becomes NULL at position
        // 10.
        Date createdAt = inquiredBill.getCreatedAt();
        if (createdAt != null) {
            createdAtMillis = Long.valueOf(createdAt.getTime());
        } else {
            createdAtMillis = null;
        }
        if (createdAtMillis == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, createdAtMillis.longValue());
        }
        // Same conversion for updated_at, bound at position 11.
        Date updatedAt = inquiredBill.getUpdatedAt();
        if (updatedAt != null) {
            updatedAtMillis = Long.valueOf(updatedAt.getTime());
        } else {
            updatedAtMillis = null;
        }
        if (updatedAtMillis == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, updatedAtMillis.longValue());
        }
    }
}
