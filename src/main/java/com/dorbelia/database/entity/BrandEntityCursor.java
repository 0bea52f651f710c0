/*
 * Writes BrandEntity objects into an ObjectBox store with a single native collect call, since
 * three strings and one boolean fit in one call. The returned id is written back onto the entity,
 * and CursorFactory builds a cursor for a given transaction.
 */
package com.dorbelia.database.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class BrandEntityCursor extends Cursor<BrandEntity> {
    public static final int __ID_uniqueName;
    public static final int __ID_label;
    public static final int __ID_code;
    public static final int __ID_active;

    static {
        // Makes sure the entity info class is initialized before the property ids are set
        CursorFactory factory = BrandEntityInfo.CURSOR_FACTORY;
        __ID_uniqueName = 2;
        __ID_label = 3;
        __ID_code = 4;
        __ID_active = 5;
    }

    @Override
    public final long put(BrandEntity entity) {
        String uniqueName = entity.getBrandId();
        int __id1 = uniqueName != null ? __ID_uniqueName : 0;
        String label = entity.getBrandName();
        int __id2 = label != null ? __ID_label : 0;
        String code = entity.getImageUrl();
        int __id3 = code != null ? __ID_code : 0;
        long id = entity.getDbId();
        // The boolean is sent in a long slot as 1 or 0 under __ID_active, and unlike the strings
        // it is always written because its id is never 0.
        long __id5 = entity.isPromoApplied() ? 1L : 0;
        // Flag 3 marks this call as both first and complete, so the put finishes here; unused
        // slots pass id 0 and are skipped.
        id = collect313311(this.cursor, id, 3, __id1, uniqueName, __id2, label, __id3, code, 0, null, __ID_active, __id5, 0, 0L, 0, 0L,
                0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        entity.setDbId(id);
        return id;
    }


    public static final class CursorFactory implements com.dorbelia.database.entity.CursorFactory<BrandEntity> {
        @Override
        public final Cursor<BrandEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreDartApi) {
            return new BrandEntityCursor(tx, cursor, boxStoreDartApi);

        }
    }


    public BrandEntityCursor(Transaction tx, long cursor, BoxStore boxStoreDartApi) {
        super(tx, cursor, BrandEntityInfo.INSTANCE, boxStoreDartApi);
    }
}
