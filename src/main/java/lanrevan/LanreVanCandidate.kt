/*
 * Immutable record of one scroll-capture candidate, holding its semantics node, tree depth,
 * viewport bounds in window coordinates and layout coordinates, with a readable toString.
 */
package lanrevan

import app.accessibility.SemanticsNode
import app.converters.Bounds
import app.graphics.LayoutCoordinates

internal class LanreVanCandidate(
    val node: SemanticsNode,
    val depth: Int,
    val viewportBoundsInWindow: Bounds,
    val coordinates: LayoutCoordinates,
) {
    override fun toString(): String =
        "LanreVanCandidate(node=$node, depth=$depth, viewportBoundsInWindow=$viewportBoundsInWindow, coordinates=$coordinates)"
}
