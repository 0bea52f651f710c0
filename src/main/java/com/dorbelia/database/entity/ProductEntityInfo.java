/*
 * Describes ProductEntity with static metadata: entity and database names, a cursor factory, an id
 * getter and an ordered array of property descriptors covering identifiers, text, prices, stock,
 * tax, category and tier data. Everything is created once during class initialization and handed
 * out unchanged by the singleton's accessor methods, so all callers share the same objects. The
 * instance field must precede properties, because each descriptor receives it and static fields
 * are set in textual order.
 */
package com.dorbelia.database.entity;

import com.dorbelia.database.convertor.ObjectBoxTierConverter;
import com.dorbelia.database.convertor.ProductSourceConverter;
import com.dorbelia.database.convertor.ProductTypeConverter;

import app.types.WidgetType;

import java.util.List;

/**
 * Properties for entity "ProductEntity".
 */
public final class ProductEntityInfo implements Qo.c_2<ProductEntity> {

public static final String ENTITY_NAME = "ProductEntity";

public static final String DB_NAME = "ProductEntity";

public static final ProductEntityCursor.ProductCursorFactory cursorFactory = new ProductEntityCursor.ProductCursorFactory();
public static final ProductIdGetter idGetter = new ProductIdGetter();
public static final ProductEntityInfo instance = new ProductEntityInfo();

/**
 * The price entries use String.class rather than a numeric type, and cartonSize uses the boxed
 * Integer.class. The last three entries go through converters: pricingTiers pairs String.class
 * with ObjectBoxTierConverter and List.class, while productType and productSource pair long.class
 * with their own converters and target types.
 */
public static final Qo.f_2<ProductEntity>[] properties = new Qo.f_2[]{
        // id property
        new Qo.f_2<>(instance, long.class),
        new Qo.f_2<>(instance, 1, 2, String.class, "productId"),
        new Qo.f_2<>(instance, 2, 3, String.class, "variantId"),
        new Qo.f_2<>(instance, 3, 4, String.class, "title"),
        new Qo.f_2<>(instance, 4, 5, String.class, "imageUrl"),
        new Qo.f_2<>(instance, 5, 6, String.class, "description"),
        new Qo.f_2<>(instance, 6, 7, String.class, "actualPrice"),
        new Qo.f_2<>(instance, 7, 8, String.class, "discountedPrice"),
        new Qo.f_2<>(instance, 8, 9, String.class, "retailPrice"),
        new Qo.f_2<>(instance, 9, 10, String.class, "vendor"),
        new Qo.f_2<>(instance, 10, 11, long.class, "availableStock"),
        new Qo.f_2<>(instance, 11, 12, String.class, "uomSale"),
        new Qo.f_2<>(instance, 12, 13, String.class, "salesTaxId"),
        new Qo.f_2<>(instance, 13, 14, String.class, "purchaseTaxId"),
        new Qo.f_2<>(instance, 14, 15, String.class, "categoryName"),
        new Qo.f_2<>(instance, 15, 16, String.class, "categoryId"),
        new Qo.f_2<>(instance, 16, 17, String.class, "brandId"),
        new Qo.f_2<>(instance, 17, 18, String.class, "promoId"),
        new Qo.f_2<>(instance, 18, 19, Integer.class, "cartonSize"),
        new Qo.f_2<>(instance, 19, 24, String.class, "tierGroupId"),
        new Qo.f_2<>(instance, 25, String.class, "pricingTiers", false, "pricingTiers", ObjectBoxTierConverter.class, List.class),
        new Qo.f_2<>(instance, 22, long.class, "productType", false, "productType", ProductTypeConverter.class, ProductType.class),
        new Qo.f_2<>(instance, 23, long.class, "productSource", false, "productSource", ProductSourceConverter.class, WidgetType.class)
};

// Entity type id
@Override
public final int B() {
    return 1;
}

@Override
public final So.b_2<ProductEntity> m() {
    return idGetter;
}

@Override
public final Qo.f_2<ProductEntity>[] r() {
    // Hands back the static array itself, so changes to its elements are visible to every user of
    // this class.
    return properties;
}

@Override
public final Class<ProductEntity> t() {
    return ProductEntity.class;
}

@Override
public final String u() {
    return ENTITY_NAME;
}

@Override
public final So.a_2<ProductEntity> x() {
    return cursorFactory;
}

@Override
public final String z() {
    return DB_NAME;
}

/**
 * Raw implementation, so a() accepts Object and throws ClassCastException for anything that is not
 * a ProductEntity.
 */
public static final class ProductIdGetter implements So.b_2 {
    @Override
    public final long a(Object entity) {
        return ((ProductEntity) entity).getDbId();
    }
}

}
