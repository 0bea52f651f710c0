/*
 * Hosts `BusinessCardFragment` in a bare AppCompatActivity the way an app would, then writes the
 * drawn screen to target/business-card with `writeScreen`. `profile` and `host` live in the
 * companion object so `BusinessCardFragmentTest` reuses the same host. The host builds a
 * `BusinessCardData` with one card design. It commits the fragment synchronously and returns only
 * after the card view is enabled.
 */
package bazaar.tech.library.businesscards

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import bazaar.tech.com.writeScreen
import bazaar.tech.com.StartTestApplication.Companion.idleUntil
import bazaar.tech.library.businesscards.model.BusinessCardData
import bazaar.tech.library.businesscards.view.BusinessCardFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The business-card library's example, not a test (surefire runs it only by name: `mvn -B test
 * -Dtest=BusinessCardExample`). It does the host's part: an activity opens `BusinessCardFragment` with a
 * `BusinessCardData` under "userInfo" (the owner's profile and one card design), as the app's old profile screen
 * did; the library does the rest. It leaves the screen in target/business-card (screen.png, views.txt), drawn
 * by StartCommand.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BusinessCardExample {

    /**
     * The activity is fully set up and its card loaded before `writeScreen` draws it, because
     * `host` only returns once it is loaded.
     */
    @Test
    fun show() = writeScreen(host(profile()), File("target/business-card"))

    companion object {
        /** The owner's profile as a host passes it. */
        fun profile() = hashMapOf("firstName" to "Ali", "lastName" to "Raza", "phone" to "03001234567",
            "company" to "Ali General Store", "address" to "Shop 4, Saddar, Karachi", "shopType" to "Kiryana")

        /** A host's activity with the library's screen opened for [profile], once its card has loaded. */
        fun host(profile: HashMap<String, String>): AppCompatActivity {
            // `setup` runs the activity through create, start and resume, so the fragment can be
            // added to a live activity.
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            activity.supportActionBar!!.hide() // the screen has its own toolbar
            // One card design: its background drawable and the text colours for its upper and
            // lower lines.
            val card = hashMapOf<String, Any>("cardDrawable" to R.drawable.button_bg_green_filled,
                "cardUpperTextColor" to "#000000", "cardLowerTextColor" to "#000000")
            val data = BusinessCardData("Business cards", profile, data = arrayListOf(card), logoLight = R.drawable.ic_bazaar_logo_white,
                logoDark = R.drawable.ic_bazaar_logo_black, iconBack = R.drawable.ic_back_icon)
            // `commitNow` adds the fragment synchronously, so its views can be searched right
            // after this call.
            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, BusinessCardFragment().apply { arguments = bundleOf("userInfo" to data) }).commitNow()
            // The card view counts as loaded once it is enabled; a missing view counts as not
            // loaded.
            val loaded = { activity.findViewById<android.view.View>(R.id.cardView)?.isEnabled == true }
            idleUntil(loaded)
            // `idleUntil` can return without the condition holding, so this turns a card that
            // never loaded into a named failure.
            check(loaded()) { "the card's image did not load" }
            return activity
        }
    }
}
