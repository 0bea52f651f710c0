/*
 * Renders a view into a bitmap on its first global layout and passes that bitmap to a capture
 * callback.
 */
package app.share

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewTreeObserver

class ViewSnapshotListener(
    private val viewTreeObserver: ViewTreeObserver,
    private val view: View,
    private val callback: GlobalLayoutCapture.CaptureCallback,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // The listener is removed before anything else, so it runs once and later layouts are
        // ignored.
        viewTreeObserver.removeOnGlobalLayoutListener(this)
        // A zero-sized view is skipped, and because the listener is already gone, the callback
        // never fires.
        if (view.width <= 0 || view.height <= 0) return
        // ARGB_8888 takes 4 bytes per pixel, so a 1080 by 600 view needs about 2.6 MB.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        Canvas().apply {
            setBitmap(bitmap)
            view.draw(this)
        }
        callback.invoke(bitmap)
    }
}
