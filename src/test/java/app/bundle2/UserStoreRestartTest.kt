/*
 * Checks that a user persisted through one DefaultUserRepository is read back by a second
 * repository on a fresh driver over the same database file, as after an app restart. It also
 * checks that sendEvent then leaves the session state empty.
 */
package app.bundle2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.catalog.remote.DefaultUserRepository
import app.db.AppDatabase
import app.db.schema
import app.deeplink.model.User
import app.di2.AppComponent
import clock.SystemClock
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserStoreRestartTest {
    /**
     * Every call opens a new driver on the same file, so data written through one driver is
     * visible to the next.
     */
    private fun open() = AndroidSqliteDriver(AppComponent::class.schema, ApplicationProvider.getApplicationContext<Context>(), "BZDatabase.db")

    @Test
    fun signedInUserSurvivesRestartOfTheStore() = runBlocking {
        val first = open()
        DefaultUserRepository(AppDatabase(first), SystemClock()).persistSession(User(userId = "u-1", firstName = "Ali", phone = "03001234567", customerChannel = "GENERAL_TRADE", storeType = "KIRYANA", status = "ACTIVE", isReferee = false))
        // Each repository keeps a collector on its driver for the life of the process (as on a device), so
        // neither driver is closed here: a closed one fails that collector on another thread.
        val second = open()
        val store = DefaultUserRepository(AppDatabase(second), SystemClock())
        val user = store.onEvent().first()
        // isProfileVerified comes back true although the User was built without setting it.
        assertEquals(listOf("u-1", "Ali", "03001234567", "ACTIVE", false, true), listOf(user.userId, user.firstName, user.phone, user.status, user.isReferee, user.isProfileVerified))

        store.sendEvent()
        assertEquals("", store.sessionState().first())
    }
}
