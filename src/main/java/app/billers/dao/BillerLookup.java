/*
 * Looks up at most one Biller: it runs a prepared Room query and maps only the cursor's first row,
 * returning null when the query matches nothing. The row is read just as in the list query: eleven
 * constructor values, then id and the two timestamps set on the built object. The cursor is closed
 * and the query released in finally, whether mapping succeeds or throws.
 */
package app.billers.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import app.billers.converter.DateConverter;
import app.billers.entity.BaseEntity;

import com.tech.bazaar.billpayment.data.source.local.cache.talvavel.entity.Biller;

import java.util.concurrent.Callable;

public final class BillerLookup implements Callable<BaseEntity> {
    /**
     * Source of the database handle; only its database field is read.
     */
    public final BillerDao_Impl dao;

    /**
     * Query with its arguments already bound; it is released at the end of call().
     */
    public final RoomSQLiteQuery query;

    public BillerLookup(BillerDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final BaseEntity call() {
        // Holds the id column's value; it stays null when the row's id is NULL, and since only one
        // row is read no earlier value can leak in.
        String id = null;
        RoomDatabase database = this.dao.database;
        RoomSQLiteQuery query = this.query;
        Cursor cursor = database.query(query);
        try {
            // All fourteen columns must be present in the result or getColumnIndexOrThrow throws,
            // even when no row comes back.
            int billerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "biller_id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int companyCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "company_code");
            int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            int crnLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "crn_label");
            int crnLengthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "crn_length");
            int logoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
            int helperImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "helper_image");
            int commissionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "commission");
            int commissionTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "commission_type");
            int serviceFeeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "service_fee");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            // Remains null unless a first row exists, so an empty result returns null rather than
            // throwing.
            Biller result = null;
            // Only the first row is read: if the query yields three rows, rows two and three are
            // ignored.
            if (cursor.moveToFirst()) {
                String billerId = cursor.isNull(billerIdIndex) ? null : cursor.getString(billerIdIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String companyCode = cursor.isNull(companyCodeIndex) ? null : cursor.getString(companyCodeIndex);
                String category = cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex);
                String crnLabel = cursor.isNull(crnLabelIndex) ? null : cursor.getString(crnLabelIndex);
                // crn_length, commission and service_fee are read with no NULL check because the
                // constructor takes primitives.
                int crnLength = cursor.getInt(crnLengthIndex);
                String logo = cursor.isNull(logoIndex) ? null : cursor.getString(logoIndex);
                String helperImage = cursor.isNull(helperImageIndex) ? null : cursor.getString(helperImageIndex);
                double commission = cursor.getDouble(commissionIndex);
                String commissionType = cursor.isNull(commissionTypeIndex) ? null : cursor.getString(commissionTypeIndex);
                double serviceFee = cursor.getDouble(serviceFeeIndex);
                Biller biller = new Biller(billerId, name, companyCode, category, crnLabel, crnLength, logo, helperImage, commission, commissionType, serviceFee);
                // id is overwritten only for a non-NULL column; otherwise the null from the
                // declaration is assigned.
                if (!cursor.isNull(idIndex)) {
                    id = cursor.getString(idIndex);
                }
                biller.id = id;
                // A NULL column becomes a null Long handed to DateConverter; a stored 1000 is
                // passed as Long 1000.
                biller.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex))));
                biller.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex))));
                result = biller;
            }
            return result;
        } finally {
            // Closing and releasing here covers both the null result and a thrown mapping error.
            cursor.close();
            query.release();
        }
    }
}
