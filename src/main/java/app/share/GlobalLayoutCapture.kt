/*
 * A layout listener that waits until a view has a non-zero size, stops listening, and passes a
 * snapshot of the view to the caller's action.
 */
package app.share

import android.graphics.Bitmap
import android.view.View
import android.view.ViewTreeObserver

/**
 * Waits for a global layout of host in which view has a size, then takes the snapshot of view
 * once (ViewSnapshotListener) and hands it to action.
 */
class GlobalLayoutCapture(
    private val view: View,
    private val action: (Bitmap) -> Unit,
    private val host: View,
) : ViewTreeObserver.OnGlobalLayoutListener {

    fun interface CaptureCallback {
        fun invoke(bitmap: Bitmap)
    }

    override fun onGlobalLayout() {
        // A layout in which either dimension is zero is skipped, and the listener stays attached
        // for the next one. Removing the listener before capturing keeps later layouts from taking
        // another snapshot.
        if (view.width <= 0 || view.height <= 0) return
        host.viewTreeObserver.removeOnGlobalLayoutListener(this)
        ViewSnapshotListener(host.viewTreeObserver, view, CaptureCallback { action(it) }).onGlobalLayout()
    }
}
