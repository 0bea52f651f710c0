package userdata

import androidx.test.core.app.ApplicationProvider
import com.dorbelia.database.user.MilestoneProgressData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import milestone.MilestoneProgressState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Milestone progress written through one user store is read back through another (one datastore file per process). */
@RunWith(RobolectricTestRunner::class)
class UserDataStoreTest {

    @Test
    fun milestoneProgressSurvivesAcrossStoreInstances() = runBlocking {
        val saved = MilestoneProgressData(progress = 40f, reward = 150.0, state = MilestoneProgressState.MILESTONE_IN_PROGRESS)
        UserDataStore(ApplicationProvider.getApplicationContext()).dataStore
            .updateData { it.copy(milestoneProgressData = saved) }

        val read = UserDataStore(ApplicationProvider.getApplicationContext()).dataStore.data.first()

        assertEquals(saved, read.milestoneProgressData)
    }
}
