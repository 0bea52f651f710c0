/*
 * Does one of two jobs, fixed by the constructor. Mode 0 checks that the measurement engine and
 * its worker component are ready and then always throws IllegalStateException. Mode 1 executes a
 * biller DAO's update statement and returns kotlin.Unit.
 */
package app.core;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.billers.dao.BillerDao_Impl;
import app.coroutines.room.n_2;
import app.coroutines.room.r_2;

import com.google.android.gms.measurement.internal.zzbh;

import java.util.concurrent.Callable;

public final class UpdateCallable implements Callable {
    public final Object target;

    public final int mode;

    public UpdateCallable(MeasurementServiceImpl measurementServiceImpl, zzbh event, String name) {
        mode = 0;
        target = measurementServiceImpl;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                MeasurementServiceImpl measurementServiceImpl = (MeasurementServiceImpl) target;
                measurementServiceImpl.engine.verifyReady();
                EngineComponent component = measurementServiceImpl.engine.workerComponent;
                // Any of these readiness checks may throw before the IllegalStateException below
                // is reached.
                MeasurementEngine.ensureInitialized(component);
                component.checkThread();
                AppContextHolder appContextHolder = (AppContextHolder) component.context;
                appContextHolder.getClass();
                throw new IllegalStateException("Unexpected call on client side");
            default:
                BillerDao_Impl billerDao_Impl = (BillerDao_Impl) this.target;
                r_2 statementHolder = billerDao_Impl.updateStatement;
                SupportSQLiteStatement acquire = statementHolder.a();
                n_2 db = billerDao_Impl.database;
                db.c();
                // executeUpdateDelete runs between db.c() and db.m(). If it throws, db.m() is
                // skipped, but the finally block still runs db.i() and hands the statement back
                // through statementHolder.c.
                try {
                    acquire.executeUpdateDelete();
                    db.m();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    db.i();
                    statementHolder.c(acquire);
                }
        }
    }

    public UpdateCallable(BillerDao_Impl billerDao_Impl) {
        mode = 1;
        target = billerDao_Impl;
    }
}
