package app.gl2

import android.opengl.GLES20
import app.gl.GlUtil
import app.glsetup.TextureSetupAction

/**
 * Owns a texture id, binding it in [target] over [unit]. If [existingTextureId] is null a new one
 * is generated and configured while bound; otherwise the supplied id is adopted as-is.
 */
class GlTexture(
    val unit: Int,
    val target: Int,
    existingTextureId: Int?,
) {
    /**
     * An adopted id is used as given and never generated here, so only a null id produces a fresh
     * texture.
     */
    val textureId: Int = existingTextureId ?: run {
        val ids = IntArray(1)
        GLES20.glGenTextures(1, ids, 0)
        GlUtil.checkGlError("glGenTextures")
        ids[0]
    }
    init {
        if (existingTextureId == null) {
            configure(TextureSetupAction(this, 1))
        }
    }
    /**
     * Restores binding 0 and unit GL_TEXTURE0 afterwards, so callers never inherit this texture
     * bound on [unit].
     */
    private fun configure(configure:()->Any?){
            GLES20.glActiveTexture(unit)
            GLES20.glBindTexture(target, textureId)
            GlUtil.checkGlError("bind")
            configure()
            GLES20.glBindTexture(target, 0)
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
            GlUtil.checkGlError("unbind")
    }
}
