/*
 * Persists a MileStoneEntity with ObjectBox in two collect calls. The first, flagged 1, takes the
 * two id strings, the status as a long from mileStoneStatusConverter, priority and target. The
 * second, flagged 2, takes the entity id plus the achieved and reward doubles and returns the
 * stored id, which is written back to the entity. The nested factory is what hands out this cursor
 * for a transaction.
 */
package com.dorbelia.database.entity;

import boxinternal.CursorFactory;

import com.dorbelia.database.convertor.MileStoneStatusConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class MileStoneEntityCursor extends Cursor {
    /**
     * Property ids from the entity model. They are not in declaration order (REWARD 5, STATUS 6,
     * ACHIEVED 7), so match them by name, not by position.
     */
    public static final int MILE_STONE_ID_COLUMN;
    public static final int CAMPAIGN_ID_COLUMN;
    public static final int TARGET_COLUMN;
    public static final int ACHIEVED_COLUMN;
    public static final int STATUS_COLUMN;
    public static final int REWARD_COLUMN;
    public static final int PRIORITY_COLUMN;
    public final MileStoneStatusConverter mileStoneStatusConverter = new MileStoneStatusConverter();

    static {
        // Reading the entity info makes sure it is initialised together with this cursor
        MileStoneCursorFactory cursorFactory = MileStoneEntityInfo.cursorFactory;
        MILE_STONE_ID_COLUMN = 2;
        CAMPAIGN_ID_COLUMN = 3;
        TARGET_COLUMN = 4;
        ACHIEVED_COLUMN = 7;
        STATUS_COLUMN = 6;
        REWARD_COLUMN = 5;
        PRIORITY_COLUMN = 8;
    }

    public static final class MileStoneCursorFactory implements CursorFactory<MileStoneEntity> {
        @Override
        public final Cursor<MileStoneEntity> createCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
            return new MileStoneEntityCursor(transaction, cursorHandle, boxStore);
        }
    }

    public MileStoneEntityCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
        super(transaction, cursorHandle, MileStoneEntityInfo.instance, boxStore);
    }

    @Override
    public final long put(Object obj) {
        MileStoneEntity mileStoneEntity = (MileStoneEntity) obj;
        String mileStoneId = mileStoneEntity.getId();
        int mileStoneIdColumn = mileStoneId != null ? MILE_STONE_ID_COLUMN : 0;
        String campaignId = mileStoneEntity.getCampaignId();
        int campaignIdColumn = campaignId != null ? CAMPAIGN_ID_COLUMN : 0;
        TaskStatus status = mileStoneEntity.getStatus();
        int statusColumn = status != null ? STATUS_COLUMN : 0;
        // Stays 0 when status is null, and then goes out with column 0; the converter is only
        // reached for a present status.
        long statusValue = 0;
        if (statusColumn != 0) {
            statusValue = this.mileStoneStatusConverter.convertToDatabaseValue(status).longValue();
        }
        long priority = mileStoneEntity.getPriority();
        double target = mileStoneEntity.getTarget();
        // The first collect call opens the put, the last one completes it and returns the id
        Cursor.collect313311(cursor, 0L, 1, mileStoneIdColumn, mileStoneId, campaignIdColumn, campaignId, 0, null, 0, null, statusColumn, statusValue, PRIORITY_COLUMN, priority, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, TARGET_COLUMN, target);
        long id = mileStoneEntity.getDbId();
        // The ACHIEVED column is filled from getProgress.
        double achieved = mileStoneEntity.getProgress();
        double reward = mileStoneEntity.getReward();
        // Two of the three double slots of collect002033 are used; the third has column 0.
        long collect002033 = Cursor.collect002033(cursor, id, 2, 0, 0L, 0, 0L, 0, 0.0F, 0, 0.0F, 0, 0.0F, ACHIEVED_COLUMN, achieved, REWARD_COLUMN, reward, 0, 0.0);
        mileStoneEntity.setDbId(collect002033);
        return collect002033;
    }
}
