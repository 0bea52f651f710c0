/*
 * Writes BrandCategoryEntity objects into an ObjectBox store through the native cursor handle
 * inherited from Cursor. put reads seven strings from the entity and sends them in two native
 * collect calls, then writes the returned id back onto the entity. CursorFactory builds one of
 * these cursors for a given transaction.
 */
package com.dorbelia.database.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class BrandCategoryEntityCursor extends Cursor<BrandCategoryEntity> {
    public static final int __ID_uniqueName;
    public static final int __ID_label;
    public static final int __ID_code;
    public static final int __ID_slugName;
    public static final int __ID_imageUrl;
    public static final int __ID_iconUrl;
    public static final int __ID_description;

    static {
        // Makes sure the entity info class is initialized before the property ids are set
        CursorFactory factory = BrandCategoryEntityInfo.CURSOR_FACTORY;
        __ID_uniqueName = 2;
        __ID_label = 3;
        __ID_code = 4;
        __ID_slugName = 5;
        __ID_imageUrl = 6;
        __ID_iconUrl = 7;
        __ID_description = 8;
    }

    @Override
    public final long put(BrandCategoryEntity entity) {
        String uniqueName = entity.getBrandCategoryCompositeId();
        // A null string gets property id 0, which makes the native collect call skip that slot, so
        // the property is not written.
        int __id1 = uniqueName != null ? __ID_uniqueName : 0;
        String label = entity.getBrandId();
        int __id2 = label != null ? __ID_label : 0;
        String code = entity.getBrandName();
        int __id3 = code != null ? __ID_code : 0;
        String slugName = entity.getCategoryId();
        int __id4 = slugName != null ? __ID_slugName : 0;
        // Flag 1 opens a multi-call put carrying the first four strings; the object id is sent as
        // 0 here and passed only in the second call.
        collect400000(this.cursor, 0, 1, __id1, uniqueName, __id2, label, __id3, code, __id4, slugName);
        String imageUrl = entity.getCategoryName();
        int __id5 = imageUrl != null ? __ID_imageUrl : 0;
        String iconUrl = entity.getBrandImageUrl();
        int __id6 = iconUrl != null ? __ID_iconUrl : 0;
        String description = entity.getCategoryImageUrl();
        int __id7 = description != null ? __ID_description : 0;
        // Flag 2 completes the put opened above with the last three strings, and every unused slot
        // passes id 0 so it is skipped. The native side returns the stored id, which is a newly
        // assigned one when dbId was 0.
        long id = collect313311(this.cursor, entity.getDbId(), 2, __id5, imageUrl, __id6, iconUrl, __id7, description, 0, null, 0, 0L, 0, 0L, 0, 0L,
                0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Storing the id back means a later put of the same object updates it instead of inserting
        // another.
        entity.setDbId(id);
        return id;
    }


    public static final class CursorFactory implements com.dorbelia.database.entity.CursorFactory<BrandCategoryEntity> {
        @Override
        public final Cursor<BrandCategoryEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreDartApi) {
            return new BrandCategoryEntityCursor(tx, cursor, boxStoreDartApi);

        }
    }


    public BrandCategoryEntityCursor(Transaction tx, long cursor, BoxStore boxStoreDartApi) {
        super(tx, cursor, BrandCategoryEntityInfo.INSTANCE, boxStoreDartApi);
    }
}
