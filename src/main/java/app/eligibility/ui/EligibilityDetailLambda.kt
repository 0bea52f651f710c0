/*
 * Compose content lambda: when the composer cannot skip, it reads state.b, calls state.j, renders
 * EligibilityItem with flags repacked from changedBits, and calls onDismiss if state.b then
 * differs from the value read.
 */
package app.eligibility.ui

import androidx.compose.runtime.Composer
import com.tech.bazaar.eligibility.model.CreditEligibilityModel
import kotlin.jvm.internal.Lambda
import ui.status.IconColorByStatus

internal class EligibilityDetailLambda(
    private val itemIndex: Int,
    private val changedBits: Int,
    private val state: H1.p_2,
    private val model: IconColorByStatus,
    private val callbacks: DetailClickAction,
    private val detail: CreditEligibilityModel.CreditEligibilityDetail,
    private val onDismiss: () -> Unit,
    private val expanded: Boolean,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when, of bits 0, 1 and 3, just bit 1 is set: changed = 2 gives (2 and 11) xor
        // 2 = 0, while changed = 3 gives 1 and recomposes.
        if (((changed and 11) xor 2) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val prev = state.b
        state.j()
        val mask0 = changedBits
        // The changed value starts at 4160 and moves bit groups: changedBits bits 4–6 go to 7–9,
        // bits 10–12 to 13–15, and bits 7–9 down to 1–3.
        EligibilityItem(
            showSummary = expanded,
            mainItem = detail,
            callbacks = callbacks,
            model = model,
            itemIndex = itemIndex,
            composer = composer,
            changed = 4160 or (mask0 shl 3 and 896) or (mask0 shl 3 and 57344) or (mask0 shr 6 and 14),
        )
        // The content changed the scope's state, so notify the owner.
        if (state.b != prev) {
            onDismiss()
        }
    }
}
