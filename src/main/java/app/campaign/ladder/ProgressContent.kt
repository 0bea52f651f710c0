/*
 * Places one milestone card inside the layout scope held in scope. It derives two edges from scope
 * at offsets -0.15 and -0.07. It remembers a CenterConstraints built from those edges, attaches it
 * to the reference taken from the scope, and draws the card through
 * MilestoneComponents.drawMilestoneCard. After drawing, it compares scope.b against the value read
 * first and calls onFinished if the value moved.
 */
package app.campaign.ladder

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.campaign.ladder2.MilestonePalette
import app.campaign.model.CampaignData
import app.campaign.model.CampaignState
import kotlin.jvm.internal.Lambda

internal class ProgressContent(
    private val scope: H1.p_2,
    private val onFinished: () -> Unit,
    private val progress: Double,
    private val state: CampaignState,
    private val modifier: MilestonePalette,
    private val config: CampaignData,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Infix and and xor bind left to right and before ==, so the body is skipped only when
        // changed and 0xb equals 2 and the composer reports skipping; for example, changed 2 gives
        // 2 xor 2 = 0.
        if (!(changed and 0xb xor 2 == 0 && composer.skipping)) {
            val helpersHash = scope.b
            val reference = C.Q_2.b(scope, composer, -737077808).`this$0`.h()

            // This is exact equality, so a progress of 99.99 leaves finished false even when the
            // state is completed.
            val finished = progress == 100.0 && state.isCompleted
            val statValueStartEdge = scope.c(-0.15f)
            val statLabelTopEdge = scope.b(-0.07f)
            val wrapModifier = androidx.compose.foundation.layout.i_2.r(Modifier.Companion, null, 3)
            composer.startReplaceableGroup(-1547784557)
            // The non-short-circuit or makes both changed calls run on every pass, so each edge's
            // comparison is recorded even when the first one already differs.
            val anchorsChanged = composer.changed(statLabelTopEdge) or composer.changed(statValueStartEdge)
            var constraints = composer.rememberedValue()
            // Composer.Empty means nothing has been stored yet, which is the case on first
            // composition.
            if (anchorsChanged || constraints === Composer.Empty) {
                constraints = CenterConstraints(statValueStartEdge, statLabelTopEdge)
                composer.updateRememberedValue(constraints)
            }
            val constrainBlock = constraints as (H1.g_2) -> Unit
            composer.endReplaceableGroup()
            val constrainedModifier = H1.p_2.g(wrapModifier, reference, constrainBlock)
            val currentPalette = modifier
            MilestoneComponents.drawMilestoneCard(constrainedModifier, finished, progress, currentPalette, state, config, composer, 0)
            composer.endReplaceableGroup()
            // The layout scope's hash changes when its helpers were rebuilt during this pass
            if (helpersHash != scope.b) {
                onFinished()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
