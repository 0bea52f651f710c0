/*
 * Describes CampaignEntity to the persistence layer through static metadata: entity and database
 * names, a cursor factory, an id getter and an ordered properties array, all returned unchanged by
 * the singleton's accessor methods. Three properties, id, campaignType and status, are also
 * exposed as named static fields so other code can reach those exact objects. The array reuses
 * these objects rather than building copies.
 */
package com.dorbelia.database.entity;

import com.dorbelia.database.convertor.CampaignStatusConverter;
import com.dorbelia.database.convertor.CampaignTypeConverter;

/**
 * Properties for entity "CampaignEntity".
 */
public final class CampaignEntityInfo implements Qo.c_2<CampaignEntity> {

public static final String ENTITY_NAME = "CampaignEntity";

/**
 * Equal to ENTITY_NAME, yet u() and z() read the two constants separately, so editing one does not
 * change what the other method returns.
 */
public static final String DB_NAME = "CampaignEntity";

public static final CampaignEntityCursor.CampaignCursorFactory cursorFactory = new CampaignEntityCursor.CampaignCursorFactory();
public static final CampaignIdGetter idGetter = new CampaignIdGetter();
public static final CampaignEntityInfo instance = new CampaignEntityInfo();

/**
 * These must come after instance and before properties, because static initializers run in textual
 * order. Placed below the array, they would leave null slots in it. With instance placed below
 * them, their constructors would receive null.
 */
public static final Qo.f_2<CampaignEntity> id = new Qo.f_2<>(instance, 1, 2, String.class, "id");
/**
 * campaignType and status pair long.class with a converter and a target class (StockMovementType,
 * FulfillmentStatus) instead of giving a plain field type.
 */
public static final Qo.f_2<CampaignEntity> campaignType = new Qo.f_2<>(instance, 4, long.class, "campaignType", false, "campaignType", CampaignTypeConverter.class, StockMovementType.class);
public static final Qo.f_2<CampaignEntity> status = new Qo.f_2<>(instance, 7, long.class, "status", false, "status", CampaignStatusConverter.class, FulfillmentStatus.class);

public static final Qo.f_2<CampaignEntity>[] properties = new Qo.f_2[]{
        // id property
        new Qo.f_2<>(instance, long.class),
        id,
        new Qo.f_2<>(instance, 2, 3, String.class, "campaignName"),
        campaignType,
        new Qo.f_2<>(instance, 4, 5, String.class, "startDate"),
        new Qo.f_2<>(instance, 5, 6, String.class, "endDate"),
        status,
        new Qo.f_2<>(instance, 7, 8, double.class, "totalTarget"),
        new Qo.f_2<>(instance, 8, 9, double.class, "totalReward"),
        new Qo.f_2<>(instance, 9, 10, double.class, "rewardAchieved"),
        new Qo.f_2<>(instance, 10, 11, double.class, "targetAchieved"),
        new Qo.f_2<>(instance, 11, 12, double.class, "currentProgress"),
        new Qo.f_2<>(instance, 12, 13, String.class, "audioUrl"),
        new Qo.f_2<>(instance, 13, 14, String.class, "videoId"),
        new Qo.f_2<>(instance, 14, 15, boolean.class, "isCampaignUpdatedRecently"),
        new Qo.f_2<>(instance, 15, 16, long.class, "lastUpdateSeen")
};

// Entity type id
@Override
public final int B() {
    return 5;
}

@Override
public final So.b_2<CampaignEntity> m() {
    return idGetter;
}

@Override
public final Qo.f_2<CampaignEntity>[] r() {
    return properties;
}

@Override
public final Class<CampaignEntity> t() {
    return CampaignEntity.class;
}

@Override
public final String u() {
    return ENTITY_NAME;
}

@Override
public final So.a_2<CampaignEntity> x() {
    return cursorFactory;
}

@Override
public final String z() {
    return DB_NAME;
}

public static final class CampaignIdGetter implements So.b_2 {
    @Override
    public final long a(Object entity) {
        return ((CampaignEntity) entity).getDbId();
    }
}

}
