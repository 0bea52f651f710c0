/*
 * Writes Biller objects to the Biller table through Room's insertion adapter: createQuery supplies
 * the INSERT OR REPLACE text, and bind fills its fourteen placeholders from one entity at a time.
 * When a row with the same key already exists, SQLite replaces it instead of raising a conflict,
 * so saving the same biller again acts as an update. Dates are stored as millisecond longs, the
 * form the lookup classes read back with getLong.
 */
package app.billers.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.billers.converter.DateConverter;

import com.tech.bazaar.billpayment.data.room.database.BillPaymentDatabase_Impl;
import com.tech.bazaar.billpayment.data.source.local.cache.talvavel.entity.Biller;

import java.util.Date;

public final class BillerUpsertAdapter extends EntityInsertionAdapter {
    public final BillerDao_Impl dao;
    public BillerUpsertAdapter(BillerDao_Impl dao, BillPaymentDatabase_Impl database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // The column order here fixes the bind positions below: biller_id is 1, crn_length 6, id
        // 12, updated_at 14; a new column needs both a ? here and a bind at the matching index.
        return "INSERT OR REPLACE INTO `Biller` (`biller_id`,`name`,`company_code`,`category`,`crn_label`,`crn_length`,`logo`,`helper_image`,`commission`,`commission_type`,`service_fee`,`id`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        Long createdAtMillis;
        Long updatedAtMillis;
        Biller entity = (Biller) obj;
        // Each nullable text field binds NULL explicitly because bindString does not accept null;
        // a null name is stored as SQL NULL.
        if (entity.getBillerId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getBillerId());
        }
        if (entity.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getName());
        }
        if (entity.getCompanyCode() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getCompanyCode());
        }
        if (entity.getCategory() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getCategory());
        }
        if (entity.getCrnLabel() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getCrnLabel());
        }
        // The int is widened to long for bindLong; a length of 13 binds as 13L.
        statement.bindLong(6, (long) entity.getCrnLength());
        if (entity.getLogo() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getLogo());
        }
        if (entity.getHelperImage() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getHelperImage());
        }
        // commission and service_fee are primitives, so they are always bound as numbers, never as
        // NULL.
        statement.bindDouble(9, entity.getCommission());
        if (entity.getCommissionType() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getCommissionType());
        }
        statement.bindDouble(11, entity.getServiceFee());
        if (entity.id == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.id);
        }
        DateConverter converter = this.dao.converter;
        // A Date is stored as its getTime() milliseconds; a null createdAt becomes NULL in
        // created_at.
        Date createdAt = entity.getCreatedAt();
        if (createdAt != null) {
            createdAtMillis = Long.valueOf(createdAt.getTime());
        } else {
            createdAtMillis = null;
        }
        if (createdAtMillis == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong(13, createdAtMillis.longValue());
        }
        // Same conversion for updated_at, bound at the last position, 14.
        Date updatedAt = entity.getUpdatedAt();
        if (updatedAt != null) {
            updatedAtMillis = Long.valueOf(updatedAt.getTime());
        } else {
            updatedAtMillis = null;
        }
        if (updatedAtMillis == null) {
            statement.bindNull(14);
        } else {
            statement.bindLong(14, updatedAtMillis.longValue());
        }
    }
}
