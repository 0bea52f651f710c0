package app.image

import android.view.View

/** An [ImageTarget] that wraps a [View]. */
interface ViewTarget<out T : View> : ImageTarget {

    /** The wrapped view. */
    val view: T
}
