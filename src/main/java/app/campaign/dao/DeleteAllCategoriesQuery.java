/*
 * Supplies the DELETE FROM category text through b(); ItemDao_Impl holds one instance, which
 * DeleteAllCategoriesCallable executes.
 */
package app.campaign.dao;

import app.coroutines.room.n_2;
import app.coroutines.room.r_2;

public final class DeleteAllCategoriesQuery extends r_2 {
    public DeleteAllCategoriesQuery(n_2 __db) {
        super(__db);
    }

    @Override
    public String b() {
        final String query = "DELETE FROM category";
        return query;
    }
}
