/*
 * Constraint block that pins an item to its parent's start edge and centres it vertically.
 */
package billpayment.providers

import androidx.constraintlayout.compose.ConstrainScope

internal object ProviderItemConstraints : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
