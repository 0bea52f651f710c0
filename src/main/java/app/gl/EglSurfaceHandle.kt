package app.gl

import android.opengl.EGLSurface

/**
 * Type-safe opaque type wrapper for EGLSurface to improve type safety.
 */
data class EglSurfaceHandle(val nativeSurface: EGLSurface?) {
    /**
     * The native surface may be null, and then it prints as "native=null".
     */
    override fun toString(): String {
        return "EglSurface(native=$nativeSurface)"
    }
}
