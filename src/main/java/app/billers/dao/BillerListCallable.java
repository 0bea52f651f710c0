/*
 * Runs the all-Biller query for BillerDao_Impl.fetchPaymentHistory and maps each cursor row to a
 * Biller. call() turns every column name into a read position once, before the loop. It then walks
 * the cursor row by row, building each Biller from eleven constructor values and setting id,
 * createdAt and updatedAt on the built object. A finally block closes the cursor whether the
 * mapping finishes or throws.
 */
package app.billers.dao;

import android.database.Cursor;

import app.coroutines.room.n_2;
import app.coroutines.room.p_2;

import com.tech.bazaar.billpayment.data.source.local.cache.talvavel.entity.Biller;

import converters.DateConverter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BillerListCallable implements Callable {
    public final BillerDao_Impl dao;

    public final p_2 query;

    public BillerListCallable(BillerDao_Impl dao, p_2 query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        n_2 database = dao.database;
        p_2 roomSQLiteQuery = query;
        // The cursor comes from the DAO's database for the query given at construction, and the
        // finally block below closes it.
        final Cursor cursor = database.l(roomSQLiteQuery);
        try {
            // Each column name is turned into an int once, outside the loop. Those ints are the
            // positions passed to every cursor read, so each name here must match a column in the
            // Biller table.
            final int biller_id = e3.a_2.b(cursor, "biller_id");
            final int name = e3.a_2.b(cursor, "name");
            final int company_code = e3.a_2.b(cursor, "company_code");
            final int category = e3.a_2.b(cursor, "category");
            final int crn_label = e3.a_2.b(cursor, "crn_label");
            final int crn_length = e3.a_2.b(cursor, "crn_length");
            final int logo = e3.a_2.b(cursor, "logo");
            final int helper_image = e3.a_2.b(cursor, "helper_image");
            final int commission = e3.a_2.b(cursor, "commission");
            final int commission_type = e3.a_2.b(cursor, "commission_type");
            final int service_fee = e3.a_2.b(cursor, "service_fee");
            final int id = e3.a_2.b(cursor, "id");
            final int created_at = e3.a_2.b(cursor, "created_at");
            final int updated_at = e3.a_2.b(cursor, "updated_at");
            // Sizing the list by the row count avoids regrowth; an empty table gives a count of 0
            // and an empty list is returned.
            final List<Biller> result = new ArrayList<Biller>(cursor.getCount());
            while (cursor.moveToNext()) {
                Biller biller;
                final String _tmp;
                // Nullable text columns are tested with isNull first, so a SQL NULL becomes a Java
                // null instead of going through getString.
                if (cursor.isNull(biller_id)) {
                    _tmp = null;
                } else {
                    _tmp = cursor.getString(biller_id);
                }
                final String _tmp_1;
                if (cursor.isNull(name)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = cursor.getString(name);
                }
                final String _tmp_2;
                if (cursor.isNull(company_code)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = cursor.getString(company_code);
                }
                final String _tmp_3;
                if (cursor.isNull(category)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = cursor.getString(category);
                }
                final String _tmp_4;
                if (cursor.isNull(crn_label)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = cursor.getString(crn_label);
                }
                final int _tmp_5;
                // crn_length, commission and service_fee are read straight into primitives with no
                // isNull test, so they never produce null here.
                _tmp_5 = cursor.getInt(crn_length);
                final String _tmp_6;
                if (cursor.isNull(logo)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = cursor.getString(logo);
                }
                final String _tmp_7;
                if (cursor.isNull(helper_image)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = cursor.getString(helper_image);
                }
                final double _tmp_8;
                _tmp_8 = cursor.getDouble(commission);
                final String _tmp_9;
                if (cursor.isNull(commission_type)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = cursor.getString(commission_type);
                }
                final double _tmp_10;
                _tmp_10 = cursor.getDouble(service_fee);
                // The constructor takes the eleven values in column order from biller_id to
                // service_fee. The id and the two timestamps are not constructor arguments and are
                // set on the built object below.
                biller = new Biller(_tmp, _tmp_1, _tmp_2, _tmp_3, _tmp_4, _tmp_5, _tmp_6, _tmp_7, _tmp_8, _tmp_9, _tmp_10);
                final String _tmp_11;
                if (cursor.isNull(id)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = cursor.getString(id);
                }
                // A NULL id column makes this check throw, which aborts the whole call, so a
                // single row without an id fails the entire list.
                Intrinsics.checkNotNullParameter(_tmp_11, "<set-?>");
                biller.id = _tmp_11;
                final Long _tmp_12;
                if (cursor.isNull(created_at)) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = cursor.getLong(created_at);
                }
                // Timestamps are read as a boxed Long so that a NULL column stays null when it is
                // passed to DateConverter.fromTimestamp.
                biller.setCreatedAt(DateConverter.fromTimestamp(_tmp_12));
                final Long _tmp_13;
                if (cursor.isNull(updated_at)) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = cursor.getLong(updated_at);
                }
                biller.setUpdatedAt(DateConverter.fromTimestamp(_tmp_13));
                result.add(biller);
            }
            return result;
        } finally {
            cursor.close();
            roomSQLiteQuery.c();
        }
    }
}
