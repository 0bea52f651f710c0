package analytics.providers

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.cache2.RemoteConfig
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.models.inappmessage.InAppMessageSlideup
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.views.InAppMessageSlideupView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

private fun View.descendants(): List<View> =
    listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).descendants() } else emptyList()

/**
 * The app's Braze set-up: BrazeTracker configures the SDK (the key from the native key library is empty
 * here) and AppApplication registers BrazeActivityLifecycleCallbackListener; an in-app message Braze
 * receives is then shown on the resumed screen by the SDK's in-app message manager.
 */
@RunWith(RobolectricTestRunner::class)
class BrazeInAppMessageTest {
    @Test
    fun inAppMessageIsShownOnTheResumedScreen() {
        val application = RuntimeEnvironment.getApplication()
        val remoteConfig = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RemoteConfig::class.java)) { _, method, _ ->
            error("initialize reads no remote config: ${method.name}")
        } as RemoteConfig
        BrazeTracker(application, remoteConfig).initialize()
        application.registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        BrazeInAppMessageManager.getInstance().addInAppMessage(InAppMessageSlideup().apply { message = "Free delivery today" })
        val deadline = System.currentTimeMillis() + 10_000
        fun shown() = activity.window.decorView.descendants().filterIsInstance<InAppMessageSlideupView>().firstOrNull()
        while (shown() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        val texts = shown()?.descendants()?.filterIsInstance<TextView>()?.map { it.text.toString() }
        assertEquals(listOf("Free delivery today"), texts)
    }
}
