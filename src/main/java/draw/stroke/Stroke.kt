/*
 * Describes a stroke draw style as an immutable width, miter limit, cap, join and path effect.
 * equals and hashCode use the same five fields, so equal strokes hash alike. toString gives the
 * join as a readable name.
 */
package draw.stroke

import graphics.PathEffect
import graphics.StrokeCap
import graphics.StrokeProp

class Stroke(
    val width: Float,
    val miter: Float = 4f,
    val cap: StrokeCap = StrokeCap(0),
    val join: StrokeProp = StrokeProp(0),
) : DrawStyle() {
    /**
     * This is not a constructor parameter, so every Stroke holds null here.
     */
    val pathEffect: PathEffect? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Stroke) return false
        // Width and miter are compared first, and cap, join and path effect are checked only when
        // both of those match.
        if (width == other.width && miter == other.miter) {
            if (cap != other.cap) return false
            if (join != other.join) return false
            if (pathEffect != other.pathEffect) return false
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        // Fields are folded with the usual multiplier of 31, in the same order equals checks them.
        var result = width.hashCode()
        result = 31 * result + miter.hashCode()
        result = 31 * result + cap.hashCode()
        result = 31 * result + join.hashCode()
        result = 31 * result + (pathEffect?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Join codes 0, 1 and 2 get names, and any other code prints as "Unknown". For example,
        // StrokeProp(1) prints as join=Round, while the cap prints through its own toString.
        val joinName = when (join) {
            StrokeProp(0) -> "Miter"
            StrokeProp(1) -> "Round"
            StrokeProp(2) -> "Bevel"
            else -> "Unknown"
        }
        return "Stroke(width=$width, miter=$miter, cap=$cap, join=$joinName, pathEffect=$pathEffect)"
    }
}
