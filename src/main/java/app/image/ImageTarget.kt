package app.image

import android.graphics.drawable.Drawable

/**
 * A target that receives the result of an image loading operation.
 */
interface ImageTarget {
    /**
     * Every callback may receive null. ImageViewTarget then clears the image.
     */
    fun onLoadStarted(drawable: Drawable?)
    fun onLoadFailed(drawable: Drawable?)
    fun onResourceReady(drawable: Drawable?)
}
