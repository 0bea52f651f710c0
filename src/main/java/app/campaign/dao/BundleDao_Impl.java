/*
 * Reads and acts on the item table for the campaign-status DAO interface. getCampaignStatus sends
 * an unparameterised SELECT * FROM item, a fresh CancellationSignal and GetAllItemsCallable to
 * J_2.q. setCampaignStatus sends an ActionCallable built from this DAO to J_2.r. Each method
 * returns whatever J_2 returns for the continuation it was given.
 */
package app.campaign.dao;

import La.J_2;
import app.coroutines.room.p_2;
import callables.ActionCallable;
import items.ItemsContinuation;

import android.os.CancellationSignal;

import com.dorbelia.database.BazaarDatabase_Impl;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BundleDao_Impl implements CampaignStatusDao {
    public final BazaarDatabase_Impl database;

    /**
     * Built in the constructor against the same database; its query text is DELETE FROM item.
     */
    public final DeleteAllItemsQuery deleteAllItemsQuery;

    public BundleDao_Impl(BazaarDatabase_Impl __db) {
        this.database = __db;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        deleteAllItemsQuery = new DeleteAllItemsQuery(__db);
        new AtomicBoolean(false);
    }

    @Override
    public Object getCampaignStatus(final ItemsContinuation continuation) {
        final String _sql = "SELECT * FROM item";
        final p_2 _statement = p_2.a(0, _sql);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return J_2.q(database, _cancellationSignal, new GetAllItemsCallable(BundleDao_Impl.this, _statement), continuation);
    }

    @Override
    public Object setCampaignStatus(final ItemsContinuation continuation) {
        return J_2.r(database, new ActionCallable(BundleDao_Impl.this, 1), continuation);
    }
}
