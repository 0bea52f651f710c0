package app.gl

import android.opengl.EGLContext

/**
 * Type-safe opaque type wrapper for EGLContext to improve type safety.
 */
data class EglContextHandle(val nativeContext: EGLContext?) {
    /**
     * The native context may be null, and then it prints as "native=null".
     */
    override fun toString(): String {
        return "EglContext(native=$nativeContext)"
    }
}
