package app.gl

import android.opengl.EGLConfig

/**
 * Type-safe opaque type wrapper for EGLConfig to improve type safety.
 */
data class EglConfigHandle(val nativeConfig: EGLConfig) {
    /**
     * The handle type's name is shown in logs in place of the default data class text.
     */
    override fun toString(): String {
        return "EglConfig(native=$nativeConfig)"
    }
}
