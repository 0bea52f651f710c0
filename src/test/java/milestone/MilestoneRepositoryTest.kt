package milestone

import boxstore.BoxStoreFactory
import com.dorbelia.database.entity.MileStoneEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MilestoneRepositoryTest {

    @Test
    fun milestonesAreThoseOfTheAskedCampaign() = runBlocking {
        val store = BoxStoreFactory.create(RuntimeEnvironment.getApplication())
        val box = store.boxFor(MileStoneEntity::class.java)
        box.put(MileStoneEntity(id = "m1", campaignId = "c1", target = 10.0))
        box.put(MileStoneEntity(id = "m2", campaignId = "c2", target = 5.0))
        box.put(MileStoneEntity(id = "m3", campaignId = "c1", target = 20.0))

        val milestones = withTimeout(10_000) { MilestoneRepository(store).getMilestones("c1").first() }

        assertEquals(listOf("m1", "m3"), milestones.map { it.id })
    }
}
