package render.quad

import buffers.BufferUtils
import drawing.BaseDrawable
import java.nio.FloatBuffer
import matrix.IdentityMatrix
import util.MatrixUtils

/**
 * Draws a fullscreen quad.
 */
class FullscreenQuad : BaseDrawable(0) {

    /** The transformation matrix, a copy of the identity matrix.  */
    val transform = MatrixUtils.createFloatArray(IdentityMatrix.VALUES)

    /** The coordinates per vertex.  */
    val coordsPerVertex = 2

    val vertexBuffer: FloatBuffer

    init {
        // The buffer holds exactly the eight quad coordinates, two per vertex.
        vertexBuffer =
            BufferUtils.createFloatBuffer(QUAD_VERTICES.size).also {
                it.put(QUAD_VERTICES)
                // Resets position to zero and limit to capacity so readers start at the first
                // vertex.
                it.clear()
            }
    }


    companion object {
        /**
         * A fullscreen quad.
         *
         * This is constructed as a triangle strip.
         */
        private val QUAD_VERTICES = floatArrayOf(
            -1.0f, -1.0f,
            +1.0f, -1.0f,
            -1.0f, +1.0f,
            +1.0f, +1.0f
        )
    }
}
