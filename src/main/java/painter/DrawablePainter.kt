/*
 * Adapts an Android Drawable into a Compose Painter. Compose state drives redraws: the drawable's
 * callback bumps a counter that onDraw reads, so each invalidation redraws the painter.
 * onRemembered attaches that callback, makes the drawable visible and starts any animation.
 * onForgotten and onAbandoned undo those steps, so the drawable stops animating and stops
 * invalidating once it leaves composition.
 */
package painter

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

internal class DrawablePainter(
    val drawable: Drawable
) : Painter(), RememberObserver {
    /**
     * Not an opacity value but a redraw counter; its value has no meaning beyond changing.
     */
    val alpha: MutableState<Int> = mutableStateOf(0, structuralEqualityPolicy())
    val size: MutableState<Size> = mutableStateOf(drawable.intrinsicSize, structuralEqualityPolicy())

    override val intrinsicSize: Size
        get() = size.value

    /**
     * Created only when the painter is first remembered, so a painter that never enters
     * composition never builds a callback.
     */
    private val callback: Lazy<DrawableCallback> = lazy {
        DrawableCallback(this)
    }

    init {
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    override fun applyAlpha(alpha: Float): Boolean {
        // Compose alpha in 0..1 maps to 0..255, so 0.5 gives 127.5, which rounds to 128.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()
        return true
    }

    /**
     * Clearing the callback stops further invalidations from reaching this painter.
     */
    override fun onAbandoned() {
        (drawable as? Animatable)?.stop()

        drawable.setVisible(false, false)

        drawable.callback = null
    }

    override fun onForgotten() {
        onAbandoned()
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        // Below API 23 the direction is not applied and false is returned.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            drawable.setLayoutDirection(
                when (layoutDirection) {
                    LayoutDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
                    LayoutDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
                })
        } else false
    }

    override fun DrawScope.onDraw() {
        drawContext.canvas.apply {
            // Read the alpha value so that we'll be invalidated when it changes.
            alpha.value

            val drawWidth = size.width.roundToInt()
            val drawHeight = size.height.roundToInt()

            // Bounds follow the current draw size on every draw, replacing the intrinsic bounds
            // set in init.
            drawable.setBounds(0, 0, drawWidth, drawHeight)
            try {
                save()
                drawable.draw(nativeCanvas)
            } finally {
                restore()
            }
        }
    }

    override fun onRemembered() {
        drawable.callback = callback.value
        drawable.setVisible(true, true)
        (drawable as? Animatable)?.start()
    }
}


private val Drawable.intrinsicSize: Size
    get() = if (intrinsicWidth >= 0 && intrinsicHeight >= 0) {
        Size(intrinsicWidth.toFloat(), intrinsicHeight.toFloat())
    } else {
        Size.Unspecified
    }
