package app.transition

import android.graphics.drawable.Drawable
import coil.target.Target

/**
 * A [Target] that can read its [drawable].
 *
 * @see Transition
 */
interface TransitionTarget : Target {

    /**
     * The current [Drawable] displayed by this target, if any.
     */
    val drawable: Drawable?
}
