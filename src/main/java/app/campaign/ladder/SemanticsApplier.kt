/*
 * Publishes a Measurer as the designInfoProvider semantics property; renderItem assigns the same
 * property in an inline semantics block.
 */
package app.campaign.ladder

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class SemanticsApplier(
    private val bindings: Measurer
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(modifier: SemanticsPropertyReceiver) {
        modifier.designInfoProvider = bindings
    }
}
