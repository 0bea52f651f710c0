/*
 * Runs the app once, as a launch would, and saves the resulting screen for inspection. The class
 * rule starts the backend stub before the application exists. start grants the notification
 * permission, brings the device online and opens HomeActivity from the launch intent, then lets
 * the main looper run. writeScreen renders the decor view into a PNG and writes a text dump, which
 * describe builds by walking the view tree depth first.
 */
package bazaar.tech.com

import android.Manifest
import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import bazaar.tech.com.categories.view.activity.HomeActivity
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command, not a test (surefire's default includes do not match its name):
 * `mvn -B test -Dtest=StartCommand` starts the app in its host as the launcher does. The backend
 * stand-in runs on this machine with `backend.url` pointing at it; the manifest's application starts
 * with the device's parts the start tests give it (StartTestApplication); HomeActivity opens from
 * the launcher intent of a fresh install. After the main looper has run for a few seconds it leaves
 * what the screen shows in target/start: screen.png (the window, drawn with Robolectric's native
 * graphics) and views.txt (the visible view tree: class, id, text, bounds in the window).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartCommand {

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The notification prompt taken as answered, as in the start tests: the platform cancels
        // a second permission request while one is open, and which of the two comes second is a matter of timing.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Online before the activity starts, so the app's first requests already pass its
        // connectivity check.
        StartTestApplication.goOnline()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()
        // Each idle runs only what is due on the paused looper; the sleep lets background threads
        // post their results for the next round.
        repeat(500) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } // the main looper runs five seconds while the start's work comes in

        writeScreen(activity, File("target/start"))
    }

    companion object {
        // Before the application starts and builds its clients.
        @JvmField @ClassRule val backendRule = BackendRule()
    }
}

/** Leaves what the activity's window shows in [out]: screen.png (drawn) and views.txt (the visible view tree). */
fun writeScreen(activity: Activity, out: File) {
    out.mkdirs()
    val decor = activity.window.decorView
    // The bitmap takes the decor view's laid-out size, so the activity must already be laid out; a
    // zero width or height makes createBitmap throw.
    val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
    decor.draw(Canvas(bitmap))
    // PNG is lossless, so the quality argument of 100 has no effect on the output.
    File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    File(out, "views.txt").writeText(StringBuilder().also { describe(decor, 0, it) }.toString())
    println("Start: the screen is in ${out.absolutePath} (screen.png, views.txt)")
}

private fun describe(view: View, depth: Int, text: StringBuilder) {
        // Window coordinates, so the bounds in views.txt are relative to the window, not the
        // screen.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // Ids that have no entry name print nothing rather than failing the dump.
        val id = if (view.id == View.NO_ID) "" else runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("")
        // Only a TextView with non-empty text adds its quoted text.
        val shown = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        // A line reads like `  android.widget.TextView #title "Hi" [0,100][200,148]`: two spaces
        // per depth, then the class, id, text, left,top and right,bottom.
        text.append("  ".repeat(depth)).append(view.javaClass.name).append(id).append(shown)
            .append(" [${at[0]},${at[1]}][${at[0] + view.width},${at[1] + view.height}]\n")
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                // A child that is hidden or wholly clipped (no visible rect) is skipped together
                // with its whole subtree; the decor itself is always written.
                view.getChildAt(i).takeIf { it.visibility == View.VISIBLE && it.getGlobalVisibleRect(Rect()) }
                    ?.let { describe(it, depth + 1, text) }
            }
        }
}
