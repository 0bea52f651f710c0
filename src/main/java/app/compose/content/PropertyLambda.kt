/*
 * Runs one of two bodies depending on kind: kind 0 passes a semantics receiver and the stored
 * value to H1.E_2.a and returns Unit. Every other kind treats its argument as a float list,
 * appends the stored float supplier's result, and returns true.
 */
package app.compose.content

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda

// Shared body for two one-argument lambdas, selected by kind
internal class PropertyLambda(
    private val value: Any,
    private val kind: Int
) : Lambda<Any>(1), Function1<Any?, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val scope = p1 as SemanticsPropertyReceiver
                H1.E_2.a(scope, value as H1.B_2)
                return Unit
            }
            else -> {
                // Any kind other than 0 ends up here, so the caller must supply a mutable float
                // list and a value that is a () -> Float.
                val list = p1 as MutableList<Float>
                list.add((value as () -> Float).invoke())
                return true
            }
        }
    }
}
