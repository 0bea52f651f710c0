/*
 * Saves a ProductPromoSlabEntity that holds a ToOne link to a ProductPromoEntity. When the ToOne
 * is non-null and passes the checks on its g, e and a() members, put first stores promoEntity.e
 * through a ProductPromoEntity cursor opened in the same transaction, records the new target id on
 * the ToOne and closes that cursor. It then writes the slab in a single collect call flagged 3,
 * putting the ToOne's id in PROMO_ENTITY_ID_COLUMN, and sets the returned id and the store on the
 * slab.
 */
package com.dorbelia.database.entity;

import boxcore.EntityInfo;

import boxinternal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.relation.ToOne;

public final class ProductPromoSlabEntityCursor extends Cursor {
    public static final int PROMO_ID_COLUMN;
    public static final int TARGET_UNIT_QUANTITY_COLUMN;
    public static final int DISCOUNT_PER_UNIT_COLUMN;
    public static final int PROMO_ENTITY_ID_COLUMN;

    static {
        // Reading the entity info makes sure it is initialised together with this cursor
        ProductPromoSlabCursorFactory cursorFactory = ProductPromoSlabEntityInfo.cursorFactory;
        // Property ids from the entity model; PROMO_ENTITY_ID_COLUMN holds the linked promo's id
        // as a long.
        PROMO_ID_COLUMN = 2;
        TARGET_UNIT_QUANTITY_COLUMN = 3;
        DISCOUNT_PER_UNIT_COLUMN = 4;
        PROMO_ENTITY_ID_COLUMN = 5;
    }

    public static final class ProductPromoSlabCursorFactory implements CursorFactory<ProductPromoSlabEntity> {
        @Override
        public final Cursor<ProductPromoSlabEntity> createCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
            return new ProductPromoSlabEntityCursor(transaction, cursorHandle, boxStore);
        }
    }

    public ProductPromoSlabEntityCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
        super(transaction, cursorHandle, ProductPromoSlabEntityInfo.instance, boxStore);
    }

    @Override
    public final long put(Object obj) {
        ProductPromoSlabEntity productPromoSlabEntity = (ProductPromoSlabEntity) obj;
        ToOne promoEntity = productPromoSlabEntity.getPromoEntity();
        BoxStore boxStore = this.boxStoreForEntities;
        // A new target entity has to be put first so that its id can be stored here
        if (promoEntity != null && promoEntity.g && promoEntity.e != null && promoEntity.a() == 0L) {
            EntityInfo entityInfo = (EntityInfo) boxStore.e.get(ProductPromoEntity.class);
            int entityId = entityInfo.getEntityId();
            long targetCursorHandle = nativeGetCursorFor(cursor, entityId);
            Cursor targetCursor = entityInfo.getCursorFactory().createCursor(tx, targetCursorHandle, boxStore);
            try {
                // Cleared before the nested put rather than after, so it is already false even if
                // that put throws.
                promoEntity.g = false;
                long targetId = targetCursor.put(promoEntity.e);
                promoEntity.setTargetId(targetId);
                promoEntity.b(targetId, promoEntity.e);
            } finally {
                // Runs on both success and failure, so the target cursor never outlives this
                // branch.
                targetCursor.close();
            }
        }
        String promoId = productPromoSlabEntity.getPromoId();
        int promoIdColumn = promoId != null ? PROMO_ID_COLUMN : 0;
        long id = productPromoSlabEntity.getDbId();
        // Unlike the guarded check above, this reads the ToOne with no null test, so put expects
        // getPromoEntity to return an object. After the branch above, it reflects any id just
        // assigned.
        long promoEntityId = productPromoSlabEntity.getPromoEntity().a();
        long targetUnitQuantity = productPromoSlabEntity.getTargetUnitQuantity();
        double discountPerUnit = productPromoSlabEntity.getDiscountPerUnit();
        // A single collect call both opens and completes the put
        long collect313311 = Cursor.collect313311(cursor, id, 3, promoIdColumn, promoId, 0, null, 0, null, 0, null, PROMO_ENTITY_ID_COLUMN, promoEntityId, TARGET_UNIT_QUANTITY_COLUMN, targetUnitQuantity, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, DISCOUNT_PER_UNIT_COLUMN, discountPerUnit);
        // The returned id is written back so a later put of the same slab updates its record.
        productPromoSlabEntity.setDbId(collect313311);
        productPromoSlabEntity.__boxStore = boxStore;
        return collect313311;
    }
}
