/*
 * Checks, under Robolectric with a real preferences DataStore, that the banner source gives a
 * default BannersData while nothing is saved, and that after updateBanners it reads the same list
 * back with an updatedAt stamped during the save.
 */
package com.tech.bazaar.shared.banner.data.local

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import clock.SystemClock
import com.tech.bazaar.shared.banner.data.model.MultiBannerModel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import local.encryption.DefaultPreferencesAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BannersLocalDataSourceTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val preferences = DefaultPreferencesAdapter(PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("bazaar") })
    private val source = BannersLocalDataSource(preferences, SystemClock(), Json)

    @Test
    fun storedBannersAreReadBackWithTheirSaveTime() = runBlocking {
        // The empty store has to give a default BannersData rather than null, so the default case
        // is asserted before anything is written.
        assertEquals(BannersData(), source.firstOrDefault())
        val banners = listOf(MultiBannerModel("b1", 1, "Ramzan deals", MultiBannerModel.MultiBannerType.PROMO, deepLink = "bazaar://promo/7"))
        // before is read ahead of the save and the upper bound after it, so updatedAt must be
        // taken from the clock during updateBanners, the SystemClock handed to the source.
        val before = System.currentTimeMillis()

        source.updateBanners(banners)

        val stored = source.firstOrDefault()
        assertEquals(banners, stored.banners)
        assertTrue(stored.updatedAt in before..System.currentTimeMillis())
    }
}
