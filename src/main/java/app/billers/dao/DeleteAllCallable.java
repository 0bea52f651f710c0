/*
 * Runs the DAO's shared updateStatement inside one transaction and returns Kotlin's Unit, so it
 * fits where a Unit-returning callable is expected.
 */
package app.billers.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAllCallable implements Callable<Unit> {
    public final BillerDao_Impl dao;

    public DeleteAllCallable(BillerDao_Impl dao) {
        this.dao = dao;
    }

    @Override
    public final Unit call() {
        BillerDao_Impl dao = this.dao;
        SharedSQLiteStatement updateStatement = dao.updateStatement;
        // acquire hands out the shared compiled statement; it is handed back in finally after the
        // transaction ends, on success or failure.
        SupportSQLiteStatement acquire = updateStatement.acquire();
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            // Without this mark endTransaction rolls the change back, so an exception from
            // executeUpdateDelete leaves the table unchanged.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
            updateStatement.release(acquire);
        }
    }
}
