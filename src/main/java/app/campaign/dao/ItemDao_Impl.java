/*
 * Handles category-table work for the campaign-meta DAO interface. getCampaignMeta passes
 * DeleteAllCategoriesCallable, which executes the held DELETE FROM category statement and yields
 * Unit.INSTANCE, to J_2.r. updateCampaignMeta prepares a one-parameter image_url lookup and passes
 * it to J_2.q with a new CancellationSignal and CategoryImageUrlCallable.
 */
package app.campaign.dao;

import app.auth.view.SignupOtpGoToHomeCoroutine;
import La.J_2;
import app.coroutines.room.p_2;

import android.os.CancellationSignal;

import com.dorbelia.database.BazaarDatabase_Impl;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ItemDao_Impl implements CampaignMetaDao {
    public final BazaarDatabase_Impl database;

    public final DeleteAllCategoriesQuery deleteAllCategoriesQuery;

    public ItemDao_Impl(BazaarDatabase_Impl __db) {
        this.database = __db;
        new AtomicBoolean(false);
        deleteAllCategoriesQuery = new DeleteAllCategoriesQuery(__db);
    }

    @Override
    public Object getCampaignMeta(final SignupOtpGoToHomeCoroutine continuation) {
        return J_2.r(database, new DeleteAllCategoriesCallable(ItemDao_Impl.this), continuation);
    }

    @Override
    public Object updateCampaignMeta(final String categoryId, final CategoryImageUrlContinuation callback) {
        final String _sql = "SELECT image_url FROM category WHERE category_id = ? LIMIT 1";
        final p_2 _statement = p_2.a(1, _sql);
        int _argIndex = 1;
        // SQL parameters are numbered from 1. A null categoryId is bound as NULL, and since
        // category_id = NULL matches no row, the lookup then yields null.
        if (categoryId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, categoryId);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return J_2.q(database, _cancellationSignal, new CategoryImageUrlCallable(ItemDao_Impl.this, _statement), callback);
    }
}
