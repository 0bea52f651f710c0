/*
 * Supplies DELETE FROM item through b(); BundleDao_Impl builds one against its own database.
 */
package app.campaign.dao;

import app.coroutines.room.n_2;
import app.coroutines.room.r_2;

public final class DeleteAllItemsQuery extends r_2 {
    public DeleteAllItemsQuery(n_2 __db) {
        super(__db);
    }

    @Override
    public String b() {
        final String query = "DELETE FROM item";
        return query;
    }
}
