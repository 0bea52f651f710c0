package app.campaign.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class DeleteAllCategoriesCallable implements Callable {
    public final ItemDao_Impl dao;

    public DeleteAllCategoriesCallable(ItemDao_Impl dao) {
        this.dao = dao;
    }

    /**
     * Runs the shared category delete as one transaction and returns Unit.INSTANCE rather than a row
     * count.
     */
    @Override
    public final Object call() {
        final SupportSQLiteStatement _stmt = dao.deleteAllCategoriesQuery.a();
        dao.database.c();
        try {
            _stmt.executeUpdateDelete();
            // Marks the transaction successful only after the delete returns; if it throws, the
            // finally ends it without this mark.
            dao.database.m();
            return Unit.INSTANCE;
        } finally {
            dao.database.i();
            // Hands the statement back to the shared query so the next call can reuse it.
            dao.deleteAllCategoriesQuery.c(_stmt);
        }
    }
}
