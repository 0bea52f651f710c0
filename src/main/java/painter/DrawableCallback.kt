/*
 * Passes a drawable's callbacks to its painter: each invalidation bumps the painter's counter
 * state and refreshes its size, and scheduled frames run on the shared main-thread handler.
 */
package painter

import android.graphics.drawable.Drawable
import androidx.compose.ui.geometry.Size

internal class DrawableCallback(
    val painter: DrawablePainter
) : Drawable.Callback {

    override fun invalidateDrawable(d: Drawable) {
        painter.alpha.value = painter.alpha.value + 1

        // A negative intrinsic dimension, as with drawables that have no natural size, makes the
        // size Unspecified.
        painter.size.value = if (painter.drawable.intrinsicWidth >= 0 && painter.drawable.intrinsicHeight >= 0){
            Size(painter.drawable.intrinsicWidth.toFloat(), painter.drawable.intrinsicHeight.toFloat())
        }
        else {
            Size.Unspecified
        }
    }

    override fun scheduleDrawable(d: Drawable, what: Runnable, whenMillis: Long) {
        MainHandlerHolder.mainHandler.value.postAtTime(what, whenMillis)
    }

    override fun unscheduleDrawable(d: Drawable, what: Runnable) {
        MainHandlerHolder.mainHandler.value.removeCallbacks(what)
    }
}
