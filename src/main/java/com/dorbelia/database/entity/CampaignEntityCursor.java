/*
 * Stores a CampaignEntity through ObjectBox. The nested factory creates the cursor, and put writes
 * its fifteen properties over four collect calls on one native cursor: the first flagged 1, two
 * middle ones flagged 0, and the last flagged 2, which carries the entity id. Strings are written
 * only when non-null, the campaign type and status are turned into longs by the two converter
 * fields, and the boolean isUpdated is stored as an int. The id returned by the last call is set
 * on the entity and returned.
 */
package com.dorbelia.database.entity;

import boxinternal.CursorFactory;

import com.dorbelia.database.convertor.CampaignStatusConverter;
import com.dorbelia.database.convertor.CampaignTypeConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class CampaignEntityCursor extends Cursor {
    /**
     * Property ids as numbered in the entity model, running from 2 to 16 in declaration order; put
     * uses them to label each slot it fills.
     */
    public static final int FID_COLUMN;
    public static final int CAMPAIGN_NAME_COLUMN;
    public static final int TYPE_COLUMN;
    public static final int START_DATE_COLUMN;
    public static final int END_DATE_COLUMN;
    public static final int STATUS_COLUMN;
    public static final int ACTUAL_TARGET_COLUMN;
    public static final int COMMISSION_PERCENTAGE_COLUMN;
    public static final int TARGET_AMOUNT_COLUMN;
    public static final int TARGET_AMOUNT_ACHIEVED_COLUMN;
    public static final int ACTUAL_COMMISSION_PERCENTAGE_COLUMN;
    public static final int AUDIO_URL_COLUMN;
    public static final int VIDEO_ID_COLUMN;
    public static final int IS_UPDATED_COLUMN;
    public static final int LAST_UPDATE_SEEN_COLUMN;
    /**
     * Converts CampaignType to the long kept in TYPE_COLUMN; it is created with the cursor and
     * reused for every put.
     */
    public final CampaignTypeConverter campaignTypeConverter = new CampaignTypeConverter();
    public final CampaignStatusConverter campaignStatusConverter = new CampaignStatusConverter();

    static {
        // Reading the entity info makes sure it is initialised together with this cursor
        CampaignCursorFactory cursorFactory = CampaignEntityInfo.cursorFactory;
        FID_COLUMN = 2;
        CAMPAIGN_NAME_COLUMN = 3;
        TYPE_COLUMN = 4;
        START_DATE_COLUMN = 5;
        END_DATE_COLUMN = 6;
        STATUS_COLUMN = 7;
        ACTUAL_TARGET_COLUMN = 8;
        COMMISSION_PERCENTAGE_COLUMN = 9;
        TARGET_AMOUNT_COLUMN = 10;
        TARGET_AMOUNT_ACHIEVED_COLUMN = 11;
        ACTUAL_COMMISSION_PERCENTAGE_COLUMN = 12;
        AUDIO_URL_COLUMN = 13;
        VIDEO_ID_COLUMN = 14;
        IS_UPDATED_COLUMN = 15;
        LAST_UPDATE_SEEN_COLUMN = 16;
    }

    public static final class CampaignCursorFactory implements CursorFactory<CampaignEntity> {
        @Override
        public final Cursor<CampaignEntity> createCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
            return new CampaignEntityCursor(transaction, cursorHandle, boxStore);
        }
    }

    public CampaignEntityCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
        super(transaction, cursorHandle, CampaignEntityInfo.instance, boxStore);
    }

    @Override
    public final long put(Object obj) {
        CampaignEntity campaignEntity = (CampaignEntity) obj;
        String fId = campaignEntity.getFId();
        // A null string gets column 0, so its slot is skipped and the property is not written.
        int fIdColumn = fId != null ? FID_COLUMN : 0;
        String campaignName = campaignEntity.getCampaignName();
        int campaignNameColumn = campaignName != null ? CAMPAIGN_NAME_COLUMN : 0;
        String startDate = campaignEntity.getStartDate();
        int startDateColumn = startDate != null ? START_DATE_COLUMN : 0;
        String endDate = campaignEntity.getEndDate();
        int endDateColumn = endDate != null ? END_DATE_COLUMN : 0;
        // The first collect call opens the put, the last one completes it and returns the id
        Cursor.collect400000(cursor, 0L, 1, fIdColumn, fId, campaignNameColumn, campaignName, startDateColumn, startDate, endDateColumn, endDate);
        String audioUrl = campaignEntity.getAudioUrl();
        int audioUrlColumn = audioUrl != null ? AUDIO_URL_COLUMN : 0;
        String videoId = campaignEntity.getVideoId();
        int videoIdColumn = videoId != null ? VIDEO_ID_COLUMN : 0;
        CampaignType type = campaignEntity.getType();
        int typeColumn = type != null ? TYPE_COLUMN : 0;
        CampaignStatus status = campaignEntity.getStatus();
        int statusColumn = status != null ? STATUS_COLUMN : 0;
        // The converters are only asked about non-null enums; a null type or status leaves both
        // its column and its value at 0.
        long typeValue = typeColumn != 0 ? this.campaignTypeConverter.convertToDatabaseValue(type).longValue() : 0L;
        long statusValue = statusColumn != 0 ? this.campaignStatusConverter.convertToDatabaseValue(status).longValue() : 0L;
        long lastUpdateSeen = campaignEntity.getLastUpdateSeen();
        // The boolean goes into an int slot, 1 for true and 0 for false. It is written on every
        // put because its column is fixed.
        int updated = campaignEntity.isUpdated() ? 1 : 0;
        double actualTarget = campaignEntity.getActualTarget();
        // Carries audioUrl and videoId, the two enum longs, lastUpdateSeen, updated, and
        // actualTarget in the single double slot. The last two string slots and the remaining int
        // and float slots are left at column 0.
        Cursor.collect313311(cursor, 0L, 0, audioUrlColumn, audioUrl, videoIdColumn, videoId, 0, null, 0, null, typeColumn, typeValue, statusColumn, statusValue, LAST_UPDATE_SEEN_COLUMN, lastUpdateSeen, IS_UPDATED_COLUMN, updated, 0, 0, 0, 0, 0, 0.0F, ACTUAL_TARGET_COLUMN, actualTarget);
        double commissionPercentage = campaignEntity.getCommissionPercentage();
        double targetAmount = campaignEntity.getTargetAmount();
        double targetAmountAchieved = campaignEntity.getTargetAmountAchieved();
        // collect002033 has three double slots, which take the three remaining doubles in one
        // middle call flagged 0.
        Cursor.collect002033(cursor, 0L, 0, 0, 0L, 0, 0L, 0, 0.0F, 0, 0.0F, 0, 0.0F, COMMISSION_PERCENTAGE_COLUMN, commissionPercentage, TARGET_AMOUNT_COLUMN, targetAmount, TARGET_AMOUNT_ACHIEVED_COLUMN, targetAmountAchieved);
        long id = campaignEntity.getDbId();
        double actualCommissionPercentage = campaignEntity.getActualCommissionPercentage();
        // A second collect313311 is needed for the last double, because the earlier call's only
        // double slot already held actualTarget. This call is flagged 2 and passes getDbId, so its
        // return value is the stored id.
        long collect313311 = Cursor.collect313311(cursor, id, 2, 0, null, 0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, ACTUAL_COMMISSION_PERCENTAGE_COLUMN, actualCommissionPercentage);
        // Storing the returned id on the entity makes the next put of the same object an update.
        campaignEntity.setDbId(collect313311);
        return collect313311;
    }
}
