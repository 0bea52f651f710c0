package bazaar.tech.library.namaz.data.db

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import bazaar.tech.library.namaz.app.di.DatabaseModule
import bazaar.tech.library.namaz.data.db.namaz.NamazEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class NamazDatabaseTest {
    private val database = DatabaseModule().provideMyDatabase(ApplicationProvider.getApplicationContext<Context>())
    private val dao = database.namazDao()
    private val io = Executors.newSingleThreadExecutor()

    /** The DAO blocks, so (as the app must) it is called off the main thread. */
    private fun <T> offMain(block: () -> T): T = io.submit<T> { block() }.get()

    private fun day(timestamp: String, date: String, city: String, fajr: String = "05:01") = NamazEntity(
        timestamp, "15:30", "12:10", fajr, "04:51", "19:40", "18:10", "00:05", "06:20", "18:08",
        date, city, "01-09-1447", "Al Ahad", 9, "Ramadan", "رمضان",
    )

    @After
    fun close() {
        database.close()
        io.shutdown()
    }

    @Test
    fun timingsAreReadBackByMonthAndCity() {
        offMain { dao.insertSync(listOf(day("1", "01-03-2026", "Lahore"), day("2", "01-03-2026", "Karachi"), day("3", "02-03-2026", "Lahore"))) }

        assertEquals(listOf("1", "3"), offMain { dao.selectSync("03-2026", "Lahore") }.map { it.timestamp }.sorted())
        assertEquals(listOf(day("2", "01-03-2026", "Karachi")), offMain { dao.selectSync("03-2026", "Karachi") })
        assertEquals(emptyList<NamazEntity>(), offMain { dao.selectSync("04-2026", "Lahore") })
    }

    @Test
    fun aRowWithTheSameTimestampReplacesTheStoredOne() {
        offMain { dao.insertSync(listOf(day("1", "01-03-2026", "Lahore", fajr = "05:01"))) }
        offMain { dao.insertSync(listOf(day("1", "01-03-2026", "Lahore", fajr = "05:02"))) }

        assertEquals(listOf("05:02"), offMain { dao.selectSync("03-2026", "Lahore") }.map { it.Fajr })
    }
}
