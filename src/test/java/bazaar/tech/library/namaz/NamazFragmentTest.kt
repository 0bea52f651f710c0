/*
 * Tests `NamazFragment` against a local aladhan stub whose URL goes into the `aladhan.url` system
 * property before each test and is cleared after. `open` hosts the fragment for a city in a fresh
 * activity. One test compares the shown rows with what the fragment's repository stored, including
 * a check that the whole current month was filled. The other checks that an unknown city shows the
 * network error view.
 */
package bazaar.tech.library.namaz

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import bazaar.tech.com.StartTestApplication.Companion.idleUntil
import bazaar.tech.library.namaz.app.common.DateUtil
import bazaar.tech.library.namaz.app.common.removePKT
import bazaar.tech.library.namaz.app.common.twelveHourFormat
import bazaar.tech.library.namaz.app.ui.namaz.NamazFragment
import bazaar.tech.library.namaz.app.viewmodel.namaz.NamazViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.aladhan.AladhanStub
import java.util.Calendar
import java.util.concurrent.Executors

/** The prayer-times screen from the library's entry, with its timings from the aladhan stand-in. */
@RunWith(RobolectricTestRunner::class)
class NamazFragmentTest {
    /**
     * A field initialiser, so each test gets its own stub, stopped in `stop` after that test.
     */
    private val stub = AladhanStub.start(0)

    @Before
    fun pointAtStandIn() {
        System.setProperty("aladhan.url", stub.baseUrl())
    }

    @After
    fun stop() {
        System.clearProperty("aladhan.url")
        stub.stop()
    }

    /**
     * `commitNow` makes the fragment's views available as soon as `open` returns.
     */
    private fun open(city: String) = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().also {
        it.supportFragmentManager.beginTransaction().replace(android.R.id.content, NamazFragment.newInstance(city)).commitNow()
    }

    @Test
    fun showsTheCitysDayFromTheStoreItFilled() {
        val activity = open("Lahore")
        val list = activity.findViewById<RecyclerView>(R.id.namaz_recyclerview)
        // Five rows, one per prayer, is the full day.
        idleUntil { list.childCount == 5 }
        val fragment = activity.supportFragmentManager.fragments.single()
        // `ViewModelProvider(fragment)` returns the view model already scoped to that fragment, so
        // this is the repository the screen itself filled.
        val repository = ViewModelProvider(fragment)[NamazViewModel::class.java].libraryModule.namazRepository
        // The repository is read on a separate thread, and `get` blocks until the list is ready;
        // an assertion failing inside is thrown from `get` as an ExecutionException.
        val stored = Executors.newSingleThreadExecutor().submit<List<String>> {
            val today = repository.getNamazTimingSync(DateUtil.getDateString(), "Lahore").single()
            // The number of days in the current month, for example 31 in a 31-day month.
            val month = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH)
            // Each day number becomes an offset from today, for example day 1 on the 10th is −9,
            // and every day must have exactly one stored row for the city.
            assertEquals(month, (1..month).count { day ->
                repository.getNamazTimingSync(DateUtil.getDateAfterString(day - Calendar.getInstance().get(Calendar.DAY_OF_MONTH)), "Lahore").size == 1
            })
            // Stored times are formatted with the same helpers the screen uses, so they compare as
            // displayed strings.
            listOf(today.Fajr, today.Dhuhr, today.Asr, today.Maghrib, today.Isha).map { it.removePKT().twelveHourFormat() }
        }.get()
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // The second row is labelled Zuhr even though the stored field is `Dhuhr`.
        assertEquals(listOf("Fajr", "Zuhr", "Asr", "Maghrib", "Isha"), rows.map { it.findViewById<TextView>(R.id.prayerName).text.toString() })
        assertEquals(stored, rows.map { it.findViewById<TextView>(R.id.prayerTime).text.toString() })
    }

    @Test
    fun aCityTheApiDoesNotKnowShowsTheNetworkError() {
        // The stub does not know this city, so the screen gets no timings.
        val activity = open("Atlantis")
        val error = activity.findViewById<View>(R.id.network_error_layout)
        idleUntil { error.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, error.visibility)
        // The progress bar is gone once the error shows, so loading has ended.
        assertTrue(activity.findViewById<View>(R.id.namazByProgressBar).visibility == View.GONE)
    }
}
