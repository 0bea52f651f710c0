/*
 * Applies H1.E_2.a to the receiver with the given properties; every index, including 0 and 1,
 * reaches that same call.
 */
package app.identity

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsSetter(
    private val properties: H1.B_2,
    private val index: Int,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(modifier: SemanticsPropertyReceiver) {
        when (index) {
            0 -> H1.E_2.a(modifier, properties)
            1 -> H1.E_2.a(modifier, properties)
            else -> H1.E_2.a(modifier, properties)
        }
    }
}
