/*
 * Gives every screen two hooks tied to the lifecycle. The background is painted once after the
 * view exists. The status bar colour is applied again on each resume, so returning from another
 * screen restores this screen's colour. Subclasses override the open getters, and the defaults
 * change nothing.
 */
package base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.tabbar.TabBar
import bazaar.tech.com.categories.view.activity.HomeActivity
import screen.ScreenOptions

/**
 * Base of the app's View-system screens. A screen paints its root with [getBackgroundColor] and,
 * while resumed, tints the status bar with [getStatusBarColor]; a host screen with a tab bar hands
 * it out through [getBottomNav].
 */
abstract class BaseFragment : Fragment() {

    /** Colour behind the root view; transparent keeps the layout's own background. */
    open fun getBackgroundColor(): Int = Color.TRANSPARENT

    /** Status bar colour while this screen is resumed; by default the one the window has. */
    open fun getStatusBarColor(): Int = requireActivity().window.statusBarColor

    /** The tab bar of a host screen; null for screens that have none. */
    open fun getBottomNav(): TabBar? = null

    /** Display options of this screen; null means the defaults. */
    open fun screenOptions(): ScreenOptions? = null

    /**
     * The hosting activity; the app's screens only ever live in HomeActivity, so the cast holds.
     */
    fun getHomeActivity(): HomeActivity = requireActivity() as HomeActivity

    /** Releases what a screen holds before it is destroyed; nothing by default. */
    open fun cleanUp() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base fragment's own view setup runs before the background is painted.
        super.onViewCreated(view, savedInstanceState)
        val backgroundColor = getBackgroundColor()
        // Transparent means that no colour was given, so the call is skipped and the layout's own
        // background stays.
        if (backgroundColor != Color.TRANSPARENT) {
            view.setBackgroundColor(backgroundColor)
        }
    }

    override fun onResume() {
        super.onResume()
        // The safe calls skip the tint when no activity is attached. With the default getter, the
        // window's current colour is simply written back.
        activity?.window?.statusBarColor = getStatusBarColor()
    }
}
