package app.gl

import android.opengl.EGLDisplay

/**
 * Type-safe opaque type wrapper for EGLDisplay to improve type safety.
 */
data class EglDisplayHandle(val nativeDisplay: EGLDisplay?) {
    /**
     * The native display may be null, and then it prints as "native=null".
     */
    override fun toString(): String {
        return "EglDisplay(native=$nativeDisplay)"
    }
}
