/*
 * Hands campaign-seen work to J_2.r along with the database and the caller's continuation.
 * insertCampaigns passes the raw item list to InsertItemsCallable, and getCampaignSeen passes this
 * DAO to BrandsContinuation, which can reach the public adapters and converters.
 */
package app.campaign.dao;

import La.J_2;
import campaign.AddCampaignsContinuation;
import campaign.DeleteCampaignsContinuation;
import com.dorbelia.database.BazaarDatabase_Impl;
import converters.Converters;
import java.util.ArrayList;

public final class CategoryDao_Impl implements CampaignSeenDao {
    public final BazaarDatabase_Impl database;

    public final Converters converters = new Converters();

    public final ItemInsertAdapter insertAdapter;

    public final ItemDeleteAdapter deleteAdapter;

    public CategoryDao_Impl(BazaarDatabase_Impl __db) {
        this.database = __db;
        // The insert adapter receives this DAO as well as the database; the delete adapter gets
        // only the database.
        insertAdapter = new ItemInsertAdapter(this, __db);
        deleteAdapter = new ItemDeleteAdapter(__db);
    }

    @Override
    public Object insertCampaigns(final ArrayList items,
            final AddCampaignsContinuation continuation) {
        return J_2.r(database,
                new InsertItemsCallable(CategoryDao_Impl.this, items), continuation);
    }

    @Override
    public Object getCampaignSeen(final DeleteCampaignsContinuation continuation) {
        return J_2.r(database, new BrandsContinuation(CategoryDao_Impl.this), continuation);
    }
}
