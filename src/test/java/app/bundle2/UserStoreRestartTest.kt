package app.bundle2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.deeplink.model.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserStoreRestartTest {
    /** The User table as AppDatabase.Migrations leaves it at version 8 (the generated Schema is not in the tree). */
    private val schema = object : SqlSchema<QueryResult.Value<Unit>> {
        override val version = 8L
        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            driver.execute(null, "CREATE TABLE User(id TEXT NOT NULL PRIMARY KEY, userId TEXT NOT NULL, firstName TEXT NOT NULL, lastName TEXT NOT NULL, phone TEXT NOT NULL, company TEXT NOT NULL, email TEXT NOT NULL, customerChannel TEXT NOT NULL, storeType TEXT NOT NULL, status TEXT NOT NULL, createdAt Integer NOT NULL, updatedAt Integer NOT NULL, imageId TEXT, nationalId TEXT, cnicFrontImageId TEXT, cnicBackImageId TEXT, userSelfieImageId TEXT, verificationFailedReason TEXT, profileVerificationStatus TEXT, isReferee INTEGER NOT NULL, storeImageId TEXT, ntn TEXT, incomeTaxStatus TEXT, isProfileVerified INTEGER NOT NULL, taxVerificationStatus TEXT)", 0)
            return QueryResult.Unit
        }
        override fun migrate(driver: SqlDriver, oldVersion: Long, newVersion: Long, vararg callbacks: AfterVersion) = QueryResult.Unit
    }

    private fun open() = AndroidSqliteDriver(schema, ApplicationProvider.getApplicationContext<Context>(), "bazaar.db")

    @Test
    fun signedInUserSurvivesRestartOfTheStore() {
        val first = open()
        UserQueries(first).insertUser(User(userId = "u-1", firstName = "Ali", phone = "03001234567", customerChannel = "GENERAL_TRADE", storeType = "KIRYANA", status = "ACTIVE", isReferee = false))
        first.close()

        val second = open()
        val row = UserQueries(second).selectUser().executeAsOne()
        assertEquals(listOf("u-1", "u-1", "Ali", "03001234567", "ACTIVE"), listOf(row.id, row.userId, row.firstName, row.phone, row.status))
        assertEquals(0L, row.isReferee)
        assertEquals(1L, row.isProfileVerified)

        UserQueries(second).deleteAll()
        assertNull(UserQueries(second).selectUser().executeAsOneOrNull())
        second.close()
    }
}
