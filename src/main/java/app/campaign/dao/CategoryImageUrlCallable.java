/*
 * Reads one nullable text value from the first row of a single-column query, such as the category
 * image_url lookup prepared by ItemDao_Impl.updateCampaignMeta.
 */
package app.campaign.dao;

import android.database.Cursor;

import app.coroutines.room.p_2;

import java.util.concurrent.Callable;

public final class CategoryImageUrlCallable implements Callable {
    public final ItemDao_Impl dao;

    public final p_2 statement;

    public CategoryImageUrlCallable(ItemDao_Impl dao, p_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        final String _result;
        final Cursor _cursor = dao.database.l(statement);
        try {
            // An empty result and a NULL column both give null, so a caller cannot tell a missing
            // category from one with no image.
            if (_cursor.moveToFirst()) {
                final String _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(0);
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            statement.c();
        }
    }
}
