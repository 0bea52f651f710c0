/*
 * Exposes campaigns of one type in two ways. observeOrders queries the repository's ObjectBox box
 * for CampaignEntity rows whose campaignType equals type.id and re-emits the whole list on each
 * store change. getCampaigns passes straight through to the repository.
 */
package app.campaign

import app.campaign.hub.FetchResult
import app.campaign.model.CampaignData
import app.network.LoadState
import campaign.CampaignRepository
import com.dorbelia.database.entity.CampaignEntity
import com.dorbelia.database.entity.CampaignEntity_
import com.dorbelia.database.entity.StockMovementType
import io.objectbox.kotlin.toFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The stored campaigns of one type, as a load result; emits again after each change to the store.
 * The hub reads it as its GetCampaignsUseCase.
 */
class ConfigUseCase(private val repository: CampaignRepository) {
    /**
     * Each call builds and subscribes a new query, and every emission is wrapped as Success,
     * including an empty list when no row matches.
     */
    fun observeOrders(type: StockMovementType): Flow<LoadState<List<CampaignEntity>>> =
        repository.box.query(CampaignEntity_.campaignType.equal(type.id)).build().subscribe().toFlow()
            .map { LoadState.Success(it) }

    /** The hub's campaigns of one type, fetched (CampaignRepository.getCampaigns). */
    fun getCampaigns(type: StockMovementType): Flow<FetchResult<List<CampaignData>>> = repository.getCampaigns(type)
}
