/*
 * Reads back the pixels of the current EGL draw surface and compresses them into a byte stream.
 * eglCore and eglSurface must be set before compressPixelsTo is called. The method throws a
 * RuntimeException unless eglCore's context and eglSurface are the context and draw surface
 * current on the calling thread. The RGBA bytes read from GL are copied into an ARGB_8888 bitmap,
 * which is compressed into the stream and then recycled.
 */
package gl.capture

import android.graphics.Bitmap
import android.opengl.EGL14
import android.opengl.GLES20
import app.gl.EglConstants
import app.gl.EglContextHandle
import app.gl.EglSurfaceHandle
import app.probe.GlErrorChecker
import app.probe.ValueProbe
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

internal class GlPixelCapture {
    /**
     * Its context is compared with the current EGL context, and its display is used for surface
     * size queries.
     */
    lateinit var eglCore: ValueProbe
    lateinit var eglSurface: EglSurfaceHandle
    /**
     * Width and height start at 0 and are used as given. Only a negative value makes
     * compressPixelsTo query the surface for its size.
     */
    var width: Int = 0
    var height: Int = 0

    fun compressPixelsTo(
        stream: ByteArrayOutputStream,
        compressFormat: Bitmap.CompressFormat,
    ) {
        val surface = eglSurface
        val currentEglCore = eglCore

        // The current EGL context and surface are per thread, so the call must run on the thread
        // where this context was made current with this surface.
        if (currentEglCore.context == EglContextHandle(EGL14.eglGetCurrentContext()) &&
            surface == EglSurfaceHandle(EGL14.eglGetCurrentSurface(EglConstants.DRAW))
        ) {
            // For example, width -1 queries the surface's WIDTH attribute, while width 640 is used
            // directly.
            val w = if (width >= 0) width else {
                eglSurface.let {
                    val value = IntArray(1)
                    EGL14.eglQuerySurface(
                        currentEglCore.display.nativeDisplay,
                        it.nativeSurface,
                        EglConstants.WIDTH,
                        value,
                        0,
                    )
                    value[0]
                }
            }
            // The height follows the same rule: a negative value queries the surface's HEIGHT
            // attribute, otherwise the stored value is used.
            val h = if (height >= 0) height else {
                eglSurface.let {
                    val value = IntArray(1)
                    EGL14.eglQuerySurface(
                        currentEglCore.display.nativeDisplay,
                        it.nativeSurface,
                        EglConstants.HEIGHT,
                        value,
                        0,
                    )
                    value[0]
                }
            }
            // Allocates four bytes per pixel for RGBA unsigned bytes, so a 640x480 surface needs
            // 640*480*4 = 1,228,800 bytes.
            ByteBuffer.allocateDirect(w * h * 4).apply {
                order(ByteOrder.LITTLE_ENDIAN)
                // Reads a w by h block starting at GL window coordinate (0, 0).
                GLES20.glReadPixels(
                    0,
                    0,
                    w,
                    h,
                    GLES20.GL_RGBA,
                    GLES20.GL_UNSIGNED_BYTE,
                    this,
                )
                // The check runs right after the read, so any pending GL error is tagged with
                // glReadPixels.
                GlErrorChecker.checkGlError("glReadPixels")
                // rewind sets the position back to 0, so copyPixelsFromBuffer starts at the first
                // byte.
                rewind()
            }
                .let { buffer ->
                    Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                        .apply {
                            // ARGB_8888 stores pixels in memory as R, G, B, A bytes, so the GL
                            // bytes copy across without conversion.
                            copyPixelsFromBuffer(buffer)
                            // Quality 90 matters only for lossy formats such as JPEG; PNG ignores
                            // it.
                            compress(compressFormat, 90, stream)
                            // The pixel memory is freed once the compressed bytes are in stream,
                            // so the bitmap must not be used afterwards.
                            recycle()
                        }
                }
        } else throw RuntimeException("Expected EGL context/surface is not current")
    }
}
