/*
 * Saves a ProductPromoEntity, then its slab relation. put first writes the six string properties
 * in two collect calls, flagged 1 and 2, stores the returned id and gives the entity this cursor's
 * boxStoreForEntities. If the slabs list is a ToMany and one of its maps f or g is non-empty, put
 * checks for a non-zero source id and calls toMany.j. A true result opens a ProductPromoSlabEntity
 * cursor in the same transaction, passes it to toMany.i and then closes it, so the slab work
 * always follows the promo row write.
 */
package com.dorbelia.database.entity;

import boxcore.EntityInfo;

import boxinternal.CursorFactory;
import boxinternal.IdGetter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.relation.ToMany;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ProductPromoEntityCursor extends Cursor {
    public static final int PROMO_ID_COLUMN;
    public static final int PROMO_CODE_COLUMN;
    public static final int SKU_COLUMN;
    public static final int TYPE_COLUMN;
    public static final int VARIANT_ID_COLUMN;
    public static final int PRODUCT_ID_COLUMN;

    static {
        // Reading the entity info makes sure it is initialised together with this cursor
        ProductPromoCursorFactory cursorFactory = ProductPromoEntityInfo.cursorFactory;
        PROMO_ID_COLUMN = 2;
        PROMO_CODE_COLUMN = 3;
        SKU_COLUMN = 4;
        TYPE_COLUMN = 5;
        VARIANT_ID_COLUMN = 6;
        PRODUCT_ID_COLUMN = 7;
    }

    public static final class ProductPromoCursorFactory implements CursorFactory<ProductPromoEntity> {
        @Override
        public final Cursor<ProductPromoEntity> createCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
            return new ProductPromoEntityCursor(transaction, cursorHandle, boxStore);
        }
    }

    public ProductPromoEntityCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
        super(transaction, cursorHandle, ProductPromoEntityInfo.instance, boxStore);
    }

    @Override
    public final long put(Object obj) {
        ProductPromoEntity productPromoEntity = (ProductPromoEntity) obj;
        String promoId = productPromoEntity.getPromoId();
        // Stays false unless toMany.j returns true, which is the only path on which a slab cursor
        // is opened.
        boolean applyToDb = false;
        int promoIdColumn = promoId != null ? PROMO_ID_COLUMN : 0;
        String promoCode = productPromoEntity.getPromoCode();
        int promoCodeColumn = promoCode != null ? PROMO_CODE_COLUMN : 0;
        String sku = productPromoEntity.getSku();
        int skuColumn = sku != null ? SKU_COLUMN : 0;
        String type = productPromoEntity.getType();
        int typeColumn = type != null ? TYPE_COLUMN : 0;
        // The first collect call opens the put, the last one completes it and returns the id
        Cursor.collect400000(cursor, 0L, 1, promoIdColumn, promoId, promoCodeColumn, promoCode, skuColumn, sku, typeColumn, type);
        String variantId = productPromoEntity.getVariantId();
        int variantIdColumn = variantId != null ? VARIANT_ID_COLUMN : 0;
        String productId = productPromoEntity.getProductId();
        int productIdColumn = productId != null ? PRODUCT_ID_COLUMN : 0;
        // Final call with flag 2 carries the last two strings and the entity id; every number slot
        // is left at column 0.
        long collect313311 = Cursor.collect313311(cursor, productPromoEntity.getDbId(), 2, variantIdColumn, variantId, productIdColumn, productId, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        productPromoEntity.setDbId(collect313311);
        productPromoEntity.__boxStore = this.boxStoreForEntities;
        List<ProductPromoSlabEntity> slabs = productPromoEntity.getSlabs();
        // Only a ToMany is handled here; any other List, or null, skips the relation, and put just
        // returns the id.
        if (slabs instanceof ToMany) {
            ToMany toMany = (ToMany) slabs;
            Map map = toMany.f;
            // Only pending additions or removals of slabs have to be written
            if ((map != null && !map.isEmpty()) || ((map = toMany.g) != null && !map.isEmpty())) {
                // The two lists are created at most once per relation, under its own lock, so
                // concurrent puts sharing the ToMany cannot both create them.
                synchronized (toMany) {
                    if (toMany.h == null) {
                        toMany.h = new ArrayList<>();
                        toMany.i = new ArrayList<>();
                    }
                }
                long sourceId = toMany.b.a.getIdGetter().getId(toMany.a);
                // A zero id throws IllegalStateException. The promo row has already been written
                // and its id set by this point in put.
                if (sourceId == 0L) {
                    throw new IllegalStateException("Object with the ToMany has no ID (should have been put before)");
                }
                IdGetter targetIdGetter = toMany.b.b.getIdGetter();
                LinkedHashMap linkedHashMap = toMany.f;
                LinkedHashMap linkedHashMap2 = toMany.g;
                applyToDb = toMany.j(sourceId, targetIdGetter, linkedHashMap, linkedHashMap2);
            }
            if (applyToDb) {
                BoxStore boxStore = this.boxStoreForEntities;
                // The slab entity's info is looked up by class, and its cursor is opened on this
                // cursor's native handle and the same tx, so the slab writes join the current
                // transaction.
                EntityInfo entityInfo = (EntityInfo) boxStore.e.get(ProductPromoSlabEntity.class);
                int entityId = entityInfo.getEntityId();
                long targetCursorHandle = nativeGetCursorFor(cursor, entityId);
                Cursor targetCursor = entityInfo.getCursorFactory().createCursor(tx, targetCursorHandle, boxStore);
                // If toMany.i throws, the slab cursor is still closed. Any failure from closing is
                // attached as a suppressed exception, and the original error is rethrown.
                try {
                    toMany.i(targetCursor);
                } catch (Throwable e) {
                    try {
                        targetCursor.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                    throw e;
                }
                targetCursor.close();
            }
        }
        // Returns the promo id from the collect call, whatever happened with the slabs.
        return collect313311;
    }
}
