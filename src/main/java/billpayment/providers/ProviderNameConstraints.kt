/*
 * Constraint block that places an item right after a given reference's end edge and centres it
 * vertically within the parent.
 */
package billpayment.providers

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ProviderNameConstraints(
    private val imageRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(imageRef.end)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
    }
}
