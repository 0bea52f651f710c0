package app.ui5

import android.os.SystemClock
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The login "next" button's click guard: a second tap inside the window is dropped, one after it runs. */
@RunWith(RobolectricTestRunner::class)
class ThrottledClickListenerTest {
    @Test
    fun dropsClickWithinWindow() {
        var runs = 0
        val button = View(ApplicationProvider.getApplicationContext())
        button.setOnClickListener(ThrottledClickListener(600L) { runs++ })

        SystemClock.sleep(600)
        button.performClick()
        button.performClick()
        assertEquals(1, runs)

        SystemClock.sleep(600)
        button.performClick()
        assertEquals(2, runs)
    }
}
