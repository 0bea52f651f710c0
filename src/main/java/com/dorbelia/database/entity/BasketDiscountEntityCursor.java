/*
 * Writes a BasketDiscountEntity into its ObjectBox store. The nested factory builds this cursor
 * for a transaction, and put spreads the entity's properties over three chained collect calls on
 * the shared native cursor handle. Each nullable property is paired with its column id, or with 0
 * when it is null. The reward type and discount unit go through the two converter fields to become
 * longs, and the id returned by the last call is copied back onto the entity.
 */
package com.dorbelia.database.entity;

import boxinternal.CursorFactory;

import com.dorbelia.database.convertor.DiscountTypeConverter;
import com.dorbelia.database.convertor.PromoDiscountUnitConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class BasketDiscountEntityCursor extends Cursor {
    /**
     * Property ids from the entity model, set in the static block. They do not follow declaration
     * order, for example BRAND_ID is 12 while AMOUNT is 6, so each value must match the id the
     * store uses for that property.
     */
    public static final int PROMO_ID_COLUMN;
    public static final int PROMO_CODE_COLUMN;
    public static final int CATEGORY_ID_COLUMN;
    public static final int CATEGORY_NAME_COLUMN;
    public static final int BRAND_ID_COLUMN;
    public static final int BRAND_NAME_COLUMN;
    public static final int AMOUNT_COLUMN;
    public static final int DISCOUNT_COLUMN;
    public static final int REWARD_TYPE_COLUMN;
    public static final int TYPE_COLUMN;
    public static final int DISCOUNT_UNIT_COLUMN;
    public static final int DISCOUNT_CAP_COLUMN;
    /**
     * Created once per cursor; put uses it to turn the entity's RewardType into the long written
     * to REWARD_TYPE_COLUMN.
     */
    public final DiscountTypeConverter discountTypeConverter = new DiscountTypeConverter();
    public final PromoDiscountUnitConverter promoDiscountUnitConverter = new PromoDiscountUnitConverter();

    static {
        // Reading the entity info makes sure it is initialised together with this cursor
        BasketDiscountCursorFactory cursorFactory = BasketDiscountEntityInfo.cursorFactory;
        PROMO_ID_COLUMN = 2;
        PROMO_CODE_COLUMN = 3;
        CATEGORY_ID_COLUMN = 4;
        CATEGORY_NAME_COLUMN = 5;
        BRAND_ID_COLUMN = 12;
        BRAND_NAME_COLUMN = 13;
        AMOUNT_COLUMN = 6;
        DISCOUNT_COLUMN = 7;
        REWARD_TYPE_COLUMN = 16;
        TYPE_COLUMN = 9;
        DISCOUNT_UNIT_COLUMN = 10;
        DISCOUNT_CAP_COLUMN = 11;
    }

    public static final class BasketDiscountCursorFactory implements CursorFactory<BasketDiscountEntity> {
        @Override
        public final Cursor<BasketDiscountEntity> createCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
            return new BasketDiscountEntityCursor(transaction, cursorHandle, boxStore);
        }
    }

    public BasketDiscountEntityCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
        super(transaction, cursorHandle, BasketDiscountEntityInfo.instance, boxStore);
    }

    @Override
    public final long put(Object obj) {
        BasketDiscountEntity basketDiscountEntity = (BasketDiscountEntity) obj;
        String promoId = basketDiscountEntity.getPromoId();
        // A null string is paired with column 0, which leaves that slot of the collect call unused
        // instead of writing the property.
        int promoIdColumn = promoId != null ? PROMO_ID_COLUMN : 0;
        String promoCode = basketDiscountEntity.getPromoCode();
        int promoCodeColumn = promoCode != null ? PROMO_CODE_COLUMN : 0;
        String categoryId = basketDiscountEntity.getCategoryId();
        int categoryIdColumn = categoryId != null ? CATEGORY_ID_COLUMN : 0;
        String categoryName = basketDiscountEntity.getCategoryName();
        int categoryNameColumn = categoryName != null ? CATEGORY_NAME_COLUMN : 0;
        // The first collect call opens the put, the last one completes it and returns the id
        Cursor.collect400000(cursor, 0L, 1, promoIdColumn, promoId, promoCodeColumn, promoCode, categoryIdColumn, categoryId, categoryNameColumn, categoryName);
        String brandId = basketDiscountEntity.getBrandId();
        int brandIdColumn = brandId != null ? BRAND_ID_COLUMN : 0;
        String brandName = basketDiscountEntity.getBrandName();
        int brandNameColumn = brandName != null ? BRAND_NAME_COLUMN : 0;
        String type = basketDiscountEntity.getType();
        int typeColumn = type != null ? TYPE_COLUMN : 0;
        RewardType rewardType = basketDiscountEntity.getRewardType();
        int rewardTypeColumn = rewardType != null ? REWARD_TYPE_COLUMN : 0;
        DiscountType discountUnit = basketDiscountEntity.getDiscountUnit();
        int discountUnitColumn = discountUnit != null ? DISCOUNT_UNIT_COLUMN : 0;
        // The converters are only called for present values, so they never receive null. When
        // rewardType is null, both the column and the value stay 0.
        long rewardTypeValue = rewardTypeColumn != 0 ? this.discountTypeConverter.convertToDatabaseValue(rewardType).longValue() : 0L;
        long discountUnitValue = discountUnitColumn != 0 ? this.promoDiscountUnitConverter.convertToDatabaseValue(discountUnit).longValue() : 0L;
        double amount = basketDiscountEntity.getAmount();
        // Middle call with flag 0 and id 0, following the collect313311 shape: three strings, a
        // byte array, three longs, three ints, a float and a double, with unused groups given
        // column 0. amount is a primitive double, so it is always written with AMOUNT_COLUMN, even
        // when it is 0.0.
        Cursor.collect313311(cursor, 0L, 0, brandIdColumn, brandId, brandNameColumn, brandName, typeColumn, type, 0, null, rewardTypeColumn, rewardTypeValue, discountUnitColumn, discountUnitValue, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, AMOUNT_COLUMN, amount);
        long id = basketDiscountEntity.getDbId();
        double discount = basketDiscountEntity.getDiscount();
        double discountCap = basketDiscountEntity.getDiscountCap();
        // Final call with flag 2 carries the entity's dbId and returns the stored id. With a dbId
        // of 0 the store assigns a new id; otherwise that record is written over. Its third double
        // slot is unused.
        long collect002033 = Cursor.collect002033(cursor, id, 2, 0, 0L, 0, 0L, 0, 0.0F, 0, 0.0F, 0, 0.0F, DISCOUNT_COLUMN, discount, DISCOUNT_CAP_COLUMN, discountCap, 0, 0.0);
        // Writing the id back lets a later put of the same object update its record instead of
        // adding a new one.
        basketDiscountEntity.setDbId(collect002033);
        return collect002033;
    }
}
