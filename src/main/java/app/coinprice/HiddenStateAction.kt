/*
 * Dispatches on kind like ExpandStateAction, but with two branches: kind 0 passes the stored
 * String to a callback, and any other kind checks h2_2.Hidden, makes the guarded call and always
 * returns true.
 */
package app.coinprice

import Pq.c_2
import q0.N1_2
import q0.g2_2
import q0.h2_2

class HiddenStateAction(
    val kind: Int,
    val pages: Any,
    val hiddenHiddenState: Any,
) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? =
        when (kind) {
            0 -> (pages as ((String) -> Unit)).invoke(hiddenHiddenState as String)
            else -> {
                val hiddenState = (pages as g2_2)
                if (hiddenState.c.b.invoke(h2_2.Hidden)) {
                    C4.a_2.e(hiddenHiddenState as c_2, null, null, N1_2(hiddenState, null), 3)
                }
                true
            }
        }
}
