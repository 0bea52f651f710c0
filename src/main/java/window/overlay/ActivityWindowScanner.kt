/*
 * Lists the shown root views of the process's windows with their screen bounds and layout params.
 * It reads the global window manager and its parallel mRoots and mParams lists by reflection,
 * pairing entries by index.
 */
package window.overlay

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.WindowManager

fun collectVisibleWindows(activity: Activity): ArrayList<VisibleWindow> {
    val windows = ArrayList<VisibleWindow>()

    // Resolve the global window manager through reflection
    val global = try {
        val windowManagerClass = activity.windowManager.javaClass
        // If checking or reading mWindowManager throws, the mGlobal field is read instead.
        windowManagerClass.checkField("mWindowManager")
        "mWindowManager".readFieldValue(activity.windowManager)
    } catch (t: Throwable) {
        "mGlobal".readFieldValue(activity.windowManager)
    }

    val roots = "mRoots".getFieldValue(global) as List<*>
    val params = "mParams".getFieldValue(global) as List<WindowManager.LayoutParams>

    val views = roots.toTypedArray()
    val layoutParams = params.toTypedArray()

    for (index in views.indices) {
        val root = views[index]
        val view = "mView".getFieldValue(root) as View
        val xy = IntArray(2)
        view.getLocationOnScreen(xy)
        // The bottom-right corner is the top-left plus the size, so a view at (10,20) sized 100×50
        // gives Rect(10,20,110,70).
        val xy2 = intArrayOf(xy[0] + view.width, xy[1] + view.height)
        val rect = Rect(xy[0], xy[1], xy2[0], xy2[1])
        if (view.isShown) {
            val layoutParam = layoutParams[index]
            windows.add(VisibleWindow(view, rect, layoutParam))
        }
    }

    return windows
}
