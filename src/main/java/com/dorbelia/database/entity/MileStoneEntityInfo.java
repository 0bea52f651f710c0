/*
 * Supplies the static metadata for MileStoneEntity: names, a cursor factory, an id getter and an
 * ordered properties array, which the singleton's accessors return as is. campaignId and priority
 * live in their own static fields and are placed into the array by reference. Code using those
 * fields and code walking the array therefore see the same objects.
 */
package com.dorbelia.database.entity;

import com.dorbelia.database.convertor.MileStoneStatusConverter;

/**
 * Properties for entity "MileStoneEntity".
 */
public final class MileStoneEntityInfo implements Qo.c_2<MileStoneEntity> {

public static final String ENTITY_NAME = "MileStoneEntity";

public static final String DB_NAME = "MileStoneEntity";

public static final MileStoneEntityCursor.MileStoneCursorFactory cursorFactory = new MileStoneEntityCursor.MileStoneCursorFactory();
public static final MileStoneIdGetter idGetter = new MileStoneIdGetter();
public static final MileStoneEntityInfo instance = new MileStoneEntityInfo();

/**
 * Declared after instance so their constructors receive a non-null owner, and before properties so
 * the array picks them up rather than null.
 */
public static final Qo.f_2<MileStoneEntity> campaignId = new Qo.f_2<>(instance, 2, 3, String.class, "campaignId");
public static final Qo.f_2<MileStoneEntity> priority = new Qo.f_2<>(instance, 7, 8, int.class, "priority");

public static final Qo.f_2<MileStoneEntity>[] properties = new Qo.f_2[]{
        // id property
        new Qo.f_2<>(instance, long.class),
        new Qo.f_2<>(instance, 1, 2, String.class, "id"),
        campaignId,
        new Qo.f_2<>(instance, 3, 4, double.class, "target"),
        new Qo.f_2<>(instance, 4, 5, double.class, "reward"),
        new Qo.f_2<>(instance, 6, long.class, "status", false, "status", MileStoneStatusConverter.class, TaskStatus.class),
        new Qo.f_2<>(instance, 6, 7, double.class, "progress"),
        priority
};

// Entity type id
@Override
public final int B() {
    return 6;
}

@Override
public final So.b_2<MileStoneEntity> m() {
    return idGetter;
}

@Override
public final Qo.f_2<MileStoneEntity>[] r() {
    return properties;
}

@Override
public final Class<MileStoneEntity> t() {
    return MileStoneEntity.class;
}

@Override
public final String u() {
    return ENTITY_NAME;
}

@Override
public final So.a_2<MileStoneEntity> x() {
    return cursorFactory;
}

@Override
public final String z() {
    return DB_NAME;
}

/**
 * a() casts without checking, so it accepts only MileStoneEntity values; the id it returns is
 * whatever getDbId() yields.
 */
public static final class MileStoneIdGetter implements So.b_2 {
    @Override
    public final long a(Object entity) {
        return ((MileStoneEntity) entity).getDbId();
    }
}

}
