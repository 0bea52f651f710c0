/*
 * Provides the static metadata for ProductPromoSlabEntity: names, a cursor factory, an id getter,
 * an ordered properties array and a relation object pointing back to ProductPromoEntity.
 * promoEntityId is created as its own field and reused both in the array and in the relation, so
 * the two share one descriptor. Unlike the converter-backed entries elsewhere, it passes true for
 * the boolean argument and null for both the converter and the target class.
 */
package com.dorbelia.database.entity;

import java.io.Serializable;

/**
 * Properties for entity "ProductPromoSlabEntity".
 */
public final class ProductPromoSlabEntityInfo implements Qo.c_2<ProductPromoSlabEntity> {

public static final String ENTITY_NAME = "ProductPromoSlabEntity";

public static final String DB_NAME = "ProductPromoSlabEntity";

public static final ProductPromoSlabEntityCursor.ProductPromoSlabCursorFactory cursorFactory = new ProductPromoSlabEntityCursor.ProductPromoSlabCursorFactory();
public static final ProductPromoSlabIdGetter idGetter = new ProductPromoSlabIdGetter();
public static final ProductPromoSlabEntityInfo instance = new ProductPromoSlabEntityInfo();

/**
 * Must be declared after instance and before both properties and the static block, because static
 * fields initialize in textual order and either later use would otherwise see null.
 */
public static final Qo.f_2<ProductPromoSlabEntity> promoEntityId = new Qo.f_2<>(instance, 5, long.class, "promoEntityId", true, "promoEntityId", null, null);

public static final Qo.f_2<ProductPromoSlabEntity>[] properties = new Qo.f_2[]{
        // id property
        new Qo.f_2<>(instance, long.class),
        new Qo.f_2<>(instance, 1, 2, String.class, "promoId"),
        new Qo.f_2<>(instance, 2, 3, int.class, "quantity"),
        new Qo.f_2<>(instance, 3, 4, double.class, "discount"),
        promoEntityId
};

public static final Xo.b_2<ProductPromoSlabEntity, ProductPromoEntity> promoEntityRelation;

static {
    // Reading this field makes sure ProductPromoEntityInfo is initialized
    ProductPromoEntityCursor.ProductPromoCursorFactory promoCursorFactory = ProductPromoEntityInfo.cursorFactory;
    Serializable toOneGetter = new Serializable() {};
    promoEntityRelation = new Xo.b_2<>(instance, promoEntityId, toOneGetter);
}

// Entity type id
@Override
public final int B() {
    return 4;
}

@Override
public final So.b_2<ProductPromoSlabEntity> m() {
    return idGetter;
}

@Override
public final Qo.f_2<ProductPromoSlabEntity>[] r() {
    return properties;
}

@Override
public final Class<ProductPromoSlabEntity> t() {
    return ProductPromoSlabEntity.class;
}

@Override
public final String u() {
    return ENTITY_NAME;
}

@Override
public final So.a_2<ProductPromoSlabEntity> x() {
    return cursorFactory;
}

@Override
public final String z() {
    return DB_NAME;
}

/**
 * Raw implementation; a() casts to ProductPromoSlabEntity and throws ClassCastException for any
 * other type.
 */
public static final class ProductPromoSlabIdGetter implements So.b_2 {
    @Override
    public final long a(Object entity) {
        return ((ProductPromoSlabEntity) entity).getDbId();
    }
}

}
