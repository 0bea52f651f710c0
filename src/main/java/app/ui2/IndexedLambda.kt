/*
 * A one-argument function that branches on kind. Kind 0 reads the list element at the given index
 * and returns null. Any other kind returns an IntOffset whose x is a value rounded from target and
 * whose y is 0.
 */
package app.ui2

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

class IndexedLambda(
    val target: Any,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val index = (p1 as Number).toInt()
                (target as List<*>)[index]
                null
            }

            else -> {
                p1 as Density
                IntOffset((target as q0.f1_2).a.f().roundToInt(), 0)
            }
        }
    }
}
