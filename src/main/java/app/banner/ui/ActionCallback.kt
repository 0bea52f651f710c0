/*
 * Acts as a one-argument function whose behaviour is fixed by kind at construction. Kind 0 reads
 * value as an index into items and passes that element to the target. Any other kind treats target
 * as a y0_2 state and value as new text, then updates that state through its session when one
 * exists and directly otherwise.
 */
package app.banner.ui

import k0.y0_2
import t1.Q_2

class ActionCallback(
    private val kind: Int,
    private val target: Any?,
    private val items: Any?,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // A value that is not a Number, or an index outside items, throws here instead of
                // returning.
                val index = (value as Number).toInt()
                val item = (items as ArrayList<*>)[index]
                return (target as NoOpBannerClick).invoke(item)
            }
            else -> {
                val text = value as n1.b_2
                val state = target as y0_2
                val session: Q_2? = state.e
                val onValueChange = state.t
                if (session != null) {
                    val commands = listOf<t1.k>(t1.h_2(), t1.a_2(text, 1))
                    // The new value is built once, so the session and onValueChange both receive
                    // the same object.
                    val newValue = state.d.a(commands)
                    session.a(null, newValue)
                    onValueChange.invoke(newValue)
                } else {
                    // without an input session the value is replaced directly
                    val content = text.a
                    val length = content.length
                    // Both range arguments equal the content length, so three-character content
                    // gives 3 and 3.
                    onValueChange.invoke(t1.I_2(Fh.d_2.a(length, length), 4, content))
                }
                // This branch returns true on both paths, while kind 0 returns whatever the target
                // returns.
                return true
            }
        }
    }
}
