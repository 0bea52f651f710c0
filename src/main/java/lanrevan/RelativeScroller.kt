/*
 * Keeps a running total of the distance each scroll call reports as consumed, not the distance
 * requested.
 */
package lanrevan

class RelativeScroller(
    val depth: Int,
    private val scroller: suspend (Float) -> Float
) {

    private var scrolledDistance: Float = 0F

    suspend fun scrollBy(value: Float) {
        val consumed = scroller(value)
        scrolledDistance += consumed
    }

}
