/*
 * Hosts the prayer-times library's `NamazFragment` for one city, against a local aladhan stub that
 * `aladhan.url` points to. It waits until the list has items, then writes the screen to
 * target/namaz. The property is set before the fragment is created and cleared in `finally`,
 * together with stopping the stub, so nothing outlives the run.
 */
package bazaar.tech.library.namaz

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import bazaar.tech.com.StartTestApplication.Companion.idleUntil
import bazaar.tech.com.writeScreen
import bazaar.tech.library.namaz.app.ui.namaz.NamazFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.aladhan.AladhanStub
import java.io.File

/**
 * The prayer-times library's example, not a test (surefire runs it only when named: `mvn -B test -Dtest=NamazExample`).
 * It does the host's part: the aladhan stand-in runs on this machine with `aladhan.url` pointing at it, an activity
 * hosts the library's screen from its own entry (`NamazFragment.newInstance(city)`), and once the day's times show it
 * leaves the screen in target/namaz (screen.png, views.txt), as the start command does.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NamazExample {

    @Test
    fun start() {
        // The stub is started before the property is set, because the URL comes from the running
        // stub.
        val stub = AladhanStub.start(0)
        System.setProperty("aladhan.url", stub.baseUrl())
        // The `finally` clears the property and stops the stub even when the wait or the screen
        // write throws.
        try {
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            activity.supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, NamazFragment.newInstance("Karachi")).commitNow()
            // The adapter may not be set yet, so a null adapter counts as zero items and the wait
            // goes on.
            idleUntil { (activity.findViewById<RecyclerView>(R.id.namaz_recyclerview).adapter?.itemCount ?: 0) > 0 }
            writeScreen(activity, File("target/namaz"))
        } finally {
            System.clearProperty("aladhan.url")
            stub.stop()
        }
    }
}
