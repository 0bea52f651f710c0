/*
 * Holds the fixed description of BasketDiscountEntity for the persistence layer: its names, a
 * cursor factory, an id getter and the ordered list of its properties, all in static fields set
 * once when the class is initialized. The singleton instance implements Qo.c_2 by handing back
 * those same static objects from its one-letter methods, so every caller shares them. Static
 * fields initialize in textual order, which is why instance is created before the properties array
 * that passes it to each entry.
 */
package com.dorbelia.database.entity;

import com.dorbelia.database.convertor.DiscountTypeConverter;
import com.dorbelia.database.convertor.PromoDiscountUnitConverter;

/**
 * Properties for entity "BasketDiscountEntity".
 */
public final class BasketDiscountEntityInfo implements Qo.c_2<BasketDiscountEntity> {

public static final String ENTITY_NAME = "BasketDiscountEntity";

public static final String DB_NAME = "BasketDiscountEntity";

public static final BasketDiscountEntityCursor.BasketDiscountCursorFactory cursorFactory = new BasketDiscountEntityCursor.BasketDiscountCursorFactory();
public static final BasketDiscountIdGetter idGetter = new BasketDiscountIdGetter();
public static final BasketDiscountEntityInfo instance = new BasketDiscountEntityInfo();

/**
 * Two entries, rewardType and discountUnit, use the longer constructor, which pairs long.class
 * with a converter class and a target type instead of giving a plain field type.
 */
public static final Qo.f_2<BasketDiscountEntity>[] properties = new Qo.f_2[]{
        // id property
        new Qo.f_2<>(instance, long.class),
        new Qo.f_2<>(instance, 1, 2, String.class, "promoId"),
        new Qo.f_2<>(instance, 2, 3, String.class, "promoCode"),
        new Qo.f_2<>(instance, 3, 4, String.class, "categoryId"),
        new Qo.f_2<>(instance, 4, 5, String.class, "categoryName"),
        new Qo.f_2<>(instance, 5, 12, String.class, "brandId"),
        new Qo.f_2<>(instance, 6, 13, String.class, "brandName"),
        new Qo.f_2<>(instance, 7, 6, double.class, "amount"),
        new Qo.f_2<>(instance, 8, 7, double.class, "discount"),
        new Qo.f_2<>(instance, 16, long.class, "rewardType", false, "rewardType", DiscountTypeConverter.class, RewardType.class),
        new Qo.f_2<>(instance, 10, 9, String.class, "type"),
        new Qo.f_2<>(instance, 10, long.class, "discountUnit", false, "discountUnit", PromoDiscountUnitConverter.class, DiscountType.class),
        new Qo.f_2<>(instance, 12, 11, double.class, "discountCap")
};

// Entity type id
@Override
public final int B() {
    return 7;
}

@Override
public final So.b_2<BasketDiscountEntity> m() {
    return idGetter;
}

@Override
public final Qo.f_2<BasketDiscountEntity>[] r() {
    // Returns the static array itself, not a copy, so a change to its elements is seen by every
    // user of this class.
    return properties;
}

@Override
public final Class<BasketDiscountEntity> t() {
    return BasketDiscountEntity.class;
}

@Override
public final String u() {
    return ENTITY_NAME;
}

@Override
public final So.a_2<BasketDiscountEntity> x() {
    return cursorFactory;
}

@Override
public final String z() {
    return DB_NAME;
}

/**
 * Implemented raw, so a() takes Object; passing anything other than a BasketDiscountEntity throws
 * ClassCastException.
 */
public static final class BasketDiscountIdGetter implements So.b_2 {
    @Override
    public final long a(Object entity) {
        return ((BasketDiscountEntity) entity).getDbId();
    }
}

}
