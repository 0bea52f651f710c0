/*
 * Shows each drawable passed to the three load callbacks in the wrapped ImageView and keeps any
 * animated drawable in step with the lifecycle. Each callback goes through replaceDrawable, which
 * stops the outgoing drawable's animation, swaps in the new one and re-applies the isStarted flag.
 * onStart and onStop flip that flag and re-apply it, so an Animatable runs only between those two
 * events. Equality and hashing go by the view, so two targets over one ImageView are equal.
 */
package app.image

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.camera.core.impl.T_2
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.transition.TransitionTarget

/** An [ImageTarget] that sets loaded drawables into an [ImageView]. */
class ImageViewTarget(
    override val view: ImageView
) : ViewTarget<ImageView>, TransitionTarget, DefaultLifecycleObserver {

    /**
     * Starts false, so a drawable set before onStart stays stopped until onStart arrives.
     */
    var isStarted = false

    override val drawable: Drawable?
        get() = view.drawable

    override fun onLoadStarted(drawable: Drawable?) {
        replaceDrawable(drawable)
    }

    override fun onCreate(owner: LifecycleOwner) {
        T_2.c(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        isStarted = true
        updateAnimation()
    }

    override fun onStop(owner: LifecycleOwner) {
        isStarted = false
        updateAnimation()
    }

    override fun onDestroy(owner: LifecycleOwner) {}
    override fun onPause(owner: LifecycleOwner) {}
    override fun onResume(owner: LifecycleOwner) {}

    override fun onLoadFailed(drawable: Drawable?) {
        replaceDrawable(drawable)
    }

    override fun onResourceReady(drawable: Drawable?) {
        replaceDrawable(drawable)
    }

    fun replaceDrawable(drawable: Drawable?) {
        // The outgoing drawable is stopped before it is replaced, so its animation does not keep
        // running once the view no longer shows it.
        val previous = view.drawable
        (previous as? Animatable)?.stop()
        view.setImageDrawable(drawable)
        // Reads the drawable back from the view, so the new one starts at once if the owner is
        // already started.
        updateAnimation()
    }

    fun updateAnimation() {
        // A null or non-animatable drawable returns without doing anything.
        val animatable = view.drawable as? Animatable ?: return
        if (isStarted) {
            animatable.start()
        } else {
            animatable.stop()
        }
    }

    override fun equals(other: Any?) =
        this === other || (other is ImageViewTarget && view == other.view)

    override fun hashCode() = view.hashCode()
}
