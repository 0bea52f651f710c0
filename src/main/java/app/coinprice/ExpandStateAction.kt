/*
 * Runs one of three zero-argument actions chosen by kind. It casts pages and expandedHiddenState
 * to the types that branch needs, so a kind paired with the wrong arguments throws
 * ClassCastException on invoke. Kind 0 passes the stored String to a callback, and kind 1 returns
 * true.
 */
package app.coinprice

import Pq.c_2
import q0.O1_2
import q0.g2_2
import q0.h2_2
import t0.k0_2

class ExpandStateAction(
    val kind: Int,
    val pages: Any,
    val expandedHiddenState: Any,
) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? =
        when (kind) {
            0 -> (pages as ((String) -> Unit)).invoke(expandedHiddenState as String)
            1 -> {
                val expandedHiddenState = (pages as g2_2)
                if (expandedHiddenState.c.b.invoke(h2_2.Expanded)) {
                    C4.a_2.e(this.expandedHiddenState as c_2, null, null, O1_2(expandedHiddenState, null), 3)
                }
                true
            }
            else -> {
                // Needs a non-empty array: with size 3 and current index 2, the next index is 0.
                val pages = (pages as k0_2)
                // Advances to the next index, wrapping around at the end of the array.
                pages.p((pages.q() + 1) % (expandedHiddenState as Array<*>).size)
                Unit
            }
        }
}
