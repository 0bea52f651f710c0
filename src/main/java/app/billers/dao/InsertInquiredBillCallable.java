/*
 * Writes one InquiredBill through the DAO's inquiredBillInsertionAdapter inside its own
 * transaction and returns Unit for Kotlin callers.
 */
package app.billers.dao;

import androidx.room.RoomDatabase;

import com.tech.bazaar.billpayment.data.source.local.cache.selnoRel.entity.InquiredBill;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertInquiredBillCallable implements Callable<Unit> {
    public final BillerDao_Impl dao;
    public final InquiredBill inquiredBill;

    public InsertInquiredBillCallable(BillerDao_Impl dao, InquiredBill inquiredBill) {
        this.dao = dao;
        this.inquiredBill = inquiredBill;
    }

    @Override
    public final Unit call() {
        BillerDao_Impl dao = this.dao;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            dao.inquiredBillInsertionAdapter.insert(this.inquiredBill);
            // Marked only after insert returns, so an exception reaches endTransaction unmarked
            // and the write is rolled back.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Must run on every path; otherwise the transaction begun above would stay open.
            database.endTransaction();
        }
    }
}
