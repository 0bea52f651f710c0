package app.campaign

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
 */
class ConfigUseCase(private val repository: CampaignRepository) {
    fun observeOrders(type: StockMovementType): Flow<LoadState<List<CampaignEntity>>> =
        repository.box.query(CampaignEntity_.campaignType.equal(type.id)).build().subscribe().toFlow()
            .map { LoadState.Success(it) }
}
