package campaign.usecase

import androidx.test.core.app.ApplicationProvider
import app.security.EncryptedPrefsFactory
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import user.repository.AppStorage
import user.repository.FireBaseGet

/** The campaign onboarding video shows as many times as the remote setting allows, then no more. */
@RunWith(RobolectricTestRunner::class)
class GetOnBoardingVideoVisibilityTest {

    @Test
    fun videoShowsUpToTheRemoteOccurrenceLimit() = runBlocking {
        FirebaseFirestore.getInstance().collection("Campaign").document("Ladder").set(mapOf("video_occurrence" to 2L))
        val visibility = GetOnBoardingVideoVisibility(
            FireBaseGet(),
            AppStorage(ApplicationProvider.getApplicationContext(), EncryptedPrefsFactory, Json),
        )

        assertEquals(listOf(true, true, false), List(3) { visibility() })
    }
}
