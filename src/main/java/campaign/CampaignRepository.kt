package campaign

import com.dorbelia.database.entity.Campaign
import com.dorbelia.database.entity.CampaignEntity
import com.dorbelia.database.entity.CampaignEntity.Companion.withLastUpdateSeen
import com.dorbelia.database.entity.CampaignEntity_
import app.campaign.dao.CampaignSeenDao
import app.db.error.DbError
import com.dorbelia.database.entity.FulfillmentStatus
import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.kotlin.toFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import campaign.remote.CampaignDataSource
import app.campaign.hub.FetchResult
import app.campaign.model.CampaignData
import app.types.ProgressStatus
import com.dorbelia.database.entity.StockMovementType
import network.connectivity.ApiResult

/**
 * Each constructor sets only its own pair of fields, so an instance built one way throws on the
 * other way's methods, since the unset lateinit fields are read.
 */
class CampaignRepository {

    private lateinit var campaignDataSource: CampaignDataSource
    private lateinit var campaignSeenDao: CampaignSeenDao

    internal lateinit var box: Box<CampaignEntity>
    private lateinit var boxStore: BoxStore

    constructor(campaignDataSource: CampaignDataSource, campaignSeenDao: CampaignSeenDao) {
        this.campaignDataSource = campaignDataSource
        this.campaignSeenDao = campaignSeenDao
    }

    constructor(boxStore: BoxStore) {
        this.boxStore = boxStore
        box = boxStore.boxFor(CampaignEntity::class.java)
    }

    /**
     * Failures are reported under code 123 and swallowed, so callers never see an exception.
     */
    suspend fun deleteCampaigns() {
        try {
            campaignSeenDao.getCampaignSeen()
        } catch (e: Exception) {
            DbError(123, e).logError()
        }
    }

    /**
     * Failures are reported under code 121 and swallowed, so callers never see an exception.
     */
    suspend fun addCampaigns(campaigns: ArrayList<Campaign>) {
        try {
            campaignSeenDao.insertCampaigns(campaigns)
        } catch (e: Exception) {
            DbError(121, e).logError()
        }
    }

    /**
     * Asks for the customer's campaign cycles of the plan type; those fetched replace the stored
     * ones (the campaign table) and are emitted as the hub's campaigns, each with its progress.
     */
    fun getCampaigns(type: StockMovementType): Flow<FetchResult<List<CampaignData>>> = flow {
        when (val result = campaignDataSource.fetchCampaignList(type.name)) {
            is ApiResult.Success -> {
                val cycles = result.data.campaignDetails
                deleteCampaigns()
                addCampaigns(cycles.mapTo(ArrayList()) {
                    Campaign(it.campaignCycleId, it.target.toInt(), it.achieved.toInt(), it.reward.toInt(), it.isActive,
                        it.startDate, it.endDate, it.currentCampaign.campaignId, it.currentDate,
                        ProgressStatus.valueOf(it.customerCampaignStatus.name))
                })
                emit(FetchResult.Success(cycles.map {
                    CampaignData(it.campaignCycleId, type, FulfillmentStatus.valueOf(it.customerCampaignStatus.name),
                        it.target, it.achieved, it.reward, it.startDate, it.endDate)
                }))
            }
            is ApiResult.Failure -> emit(FetchResult.Failure(result.exception))
        }
    }

    fun getCampaignOrderStatus(campaignId: String) = flow {
        emit(campaignDataSource.fetchCampaignDetail(campaignId))
    }

    /**
     * If no entity matches the id, first() on an empty result throws inside the subscription
     * transform.
     */
    fun observeCampaign(id: String): Flow<CampaignEntity> {
        // Emits the first matching entity each time the query result changes.
        return box.query(CampaignEntity_.id.equal(id)).build().subscribe().transform { it.first() }.toFlow()
    }

    /**
     * True while a stored campaign is in progress; the home screen then opens the game inside the
     * campaign instead of the gamification dialog. A repository built over the data source and the
     * campaign table (HomeActivity's CampaignViewModel) holds no store, and so no such campaign.
     */
    fun isInGameCampaignActive(): Boolean = ::box.isInitialized && box.all.any { it.status == FulfillmentStatus.IN_PROGRESS }

    /**
     * Reads the current entity once, then writes a copy stamped with the given timestamp back to
     * the same box.
     */
    suspend fun updateCampaign(id: String, timestamp: Long) {
        val campaignEntity = observeCampaign(id).first()
        box.put(campaignEntity.withLastUpdateSeen(timestamp))
    }
}
