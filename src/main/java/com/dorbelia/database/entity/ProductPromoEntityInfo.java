/*
 * Holds the static metadata for ProductPromoEntity and, besides the usual names, cursor factory,
 * id getter and properties array, builds a relation object linking it to ProductPromoSlabEntity.
 * The relation is assigned in a static block that first reads a field of
 * ProductPromoSlabEntityInfo, so that class is initialized too. That class reads this class's
 * cursorFactory during its own setup; when the two load from each other, the read returns whatever
 * is already set, so cursorFactory must stay declared before the static block.
 */
package com.dorbelia.database.entity;

import java.io.Serializable;

/**
 * Properties for entity "ProductPromoEntity".
 */
public final class ProductPromoEntityInfo implements Qo.c_2<ProductPromoEntity> {

public static final String ENTITY_NAME = "ProductPromoEntity";

public static final String DB_NAME = "ProductPromoEntity";

public static final ProductPromoEntityCursor.ProductPromoCursorFactory cursorFactory = new ProductPromoEntityCursor.ProductPromoCursorFactory();
public static final ProductPromoIdGetter idGetter = new ProductPromoIdGetter();
public static final ProductPromoEntityInfo instance = new ProductPromoEntityInfo();

public static final Qo.f_2<ProductPromoEntity>[] properties = new Qo.f_2[]{
        // id property
        new Qo.f_2<>(instance, long.class),
        new Qo.f_2<>(instance, 1, 2, String.class, "promoId"),
        new Qo.f_2<>(instance, 2, 3, String.class, "promoCode"),
        new Qo.f_2<>(instance, 3, 4, String.class, "sku"),
        new Qo.f_2<>(instance, 4, 5, String.class, "type"),
        new Qo.f_2<>(instance, 5, 6, String.class, "variantId"),
        new Qo.f_2<>(instance, 6, 7, String.class, "productId")
};

/**
 * Final, but assigned only in the static block below; it stays null until that block has run.
 */
public static final Xo.b_2<ProductPromoEntity, ProductPromoSlabEntity> promoSlabRelation;

static {
    // Reading this field makes sure ProductPromoSlabEntityInfo is initialized
    Object slabCursorFactory = ProductPromoSlabEntityInfo.cursorFactory;
    Serializable toManyGetter = new Serializable() {};
    Serializable backlinkGetter = new Serializable() {};
    promoSlabRelation = new Xo.b_2<>(instance, toManyGetter, backlinkGetter);
}

// Entity type id
@Override
public final int B() {
    return 3;
}

@Override
public final So.b_2<ProductPromoEntity> m() {
    return idGetter;
}

/**
 * Returns the shared static array, not a copy.
 */
@Override
public final Qo.f_2<ProductPromoEntity>[] r() {
    return properties;
}

@Override
public final Class<ProductPromoEntity> t() {
    return ProductPromoEntity.class;
}

@Override
public final String u() {
    return ENTITY_NAME;
}

@Override
public final So.a_2<ProductPromoEntity> x() {
    return cursorFactory;
}

@Override
public final String z() {
    return DB_NAME;
}

/**
 * Casts the argument without a check, so a() accepts only ProductPromoEntity objects.
 */
public static final class ProductPromoIdGetter implements So.b_2 {
    @Override
    public final long a(Object entity) {
        return ((ProductPromoEntity) entity).getDbId();
    }
}

}
