/*
 * Saves a batch of billers through the DAO's insertionAdapter in one transaction, so either every
 * item in the list is written or, if any insert throws, none is; Unit is returned for Kotlin
 * callers.
 */
package app.billers.dao;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertBillersCallable implements Callable<Unit> {
    public final BillerDao_Impl dao;
    public final List billers;

    public InsertBillersCallable(BillerDao_Impl dao, List billers) {
        this.dao = dao;
        this.billers = billers;
    }

    @Override
    public final Unit call() {
        BillerDao_Impl dao = this.dao;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            // The whole list goes to the adapter in one call, inside the open transaction.
            dao.insertionAdapter.insert(this.billers);
            // Reached only if every insert returned; endTransaction then commits instead of
            // rolling back.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
