package campaign

import app.campaign.ConfigUseCase
import app.network.LoadState
import boxstore.BoxStoreFactory
import com.dorbelia.database.entity.CampaignEntity
import com.dorbelia.database.entity.FulfillmentStatus
import com.dorbelia.database.entity.StockMovementType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The campaigns box of the app's ObjectBox store, read and written through the campaign repository. */
@RunWith(RobolectricTestRunner::class)
class CampaignRepositoryTest {
    private val repository = CampaignRepository(BoxStoreFactory.create(RuntimeEnvironment.getApplication()))

    @Test
    fun observedCampaignEmitsAgainWhenItsUpdateIsSeen() = runBlocking {
        repository.box.put(CampaignEntity(id = "c1", status = FulfillmentStatus.IN_PROGRESS, isCampaignUpdatedRecently = true))

        // The first emission is the stored campaign; marking its update seen emits the new copy.
        val emitted = withTimeout(10_000) {
            repository.observeCampaign("c1")
                .onEach { if (it.lastUpdateSeen == 0L) repository.updateCampaign("c1", 1234L) }
                .take(2).toList()
        }

        assertEquals(listOf(0L, 1234L), emitted.map { it.lastUpdateSeen })
        assertEquals(listOf(true, false), emitted.map { it.isCampaignUpdatedRecently })
        assertEquals(1, repository.box.all.size)
        assertTrue(repository.isInGameCampaignActive())
    }

    @Test
    fun campaignsOfOneTypeAreLoaded() = runBlocking {
        repository.box.put(CampaignEntity(id = "c1", campaignType = StockMovementType.MOV))
        repository.box.put(CampaignEntity(id = "c2"))

        val state = withTimeout(10_000) { ConfigUseCase(repository).observeOrders(StockMovementType.MOV).first() }

        assertEquals(listOf("c1"), (state as LoadState.Success).data.map { it.id })
    }
}
