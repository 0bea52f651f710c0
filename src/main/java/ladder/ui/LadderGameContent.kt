/*
 * Fills a scaffold body for a campaign ladder screen from CampaignLadderUiState, keeping three
 * cached state cells across passes: a nullable video flag, progress as a double, and a nullable
 * completion flag. A box node wraps a full-size column. In Success the column gets a header, a
 * milestone list and a video player; Loading shows a spinner; any other state leaves the column
 * empty. After the column closes, a completion view reads the progress and completion cells, and a
 * back handler is bound to a LadderBackAction that shares the completion cell. Each t() that opens
 * a node is matched by one of the two L() calls at the end, column first.
 */
package ladder.ui

import alignment.Align
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ParcelableSnapshotMutableDoubleState
import androidx.compose.ui.Modifier
import back.BackHandlers
import bazaar.tech.com.campaign.ui.ladder.viewmodel.CampaignLadderUiState
import composeerrors.ComposeErrors
import app.campaign.ladder2.CampaignDetailEvent
import app.campaign.ladder.CampaignCompletedView
import app.campaign.ladder.MilestoneList
import app.campaign.ladder.VideoPlayerKt
import layouts.Arrangements
import layouts.BoxLayouts
import layouts.ColumnLayouts
import layouts.ContentPadding
import lists.ListStates
import nodeutil.KeyHashes
import runtimestate.ApplierNode
import runtimestate.DoubleStateCell
import runtimestate.DoubleStateSupport
import runtimestate.Effects
import runtimestate.NodeUpdater
import runtimestate.SnapshotPolicy
import runtimestate.StateCell
import app.campaign2.ComposeStateUtils
import uinode.UiNode
import app.ui2.LoadingIndicatorKt

class LadderGameContent(
    val onClose: () -> Unit,
    val uiState: CampaignLadderUiState,
    val gameActions: CampaignDetailEvent,
    val isEnabled: Boolean,
    val onRetry: () -> Unit,
) : Function3<ContentPadding, Composer, Int, Unit> {

    override fun invoke(
        innerPadding: ContentPadding,
        composer: Composer,
        flags: Int,
    ) {
        var dirty: Int = flags
        // When bits 1–2 of flags are unset, they are filled from composer.M(innerPadding): 4 if it
        // returns true, else 2.
        if ((dirty and 6) == 0) {
            var paddingBits: Int
            if (composer.M(innerPadding)) {
                paddingBits = 4
            } else {
                paddingBits = 2
            }
            dirty = dirty or paddingBits
        }
        // Mask 19 keeps bits 0, 1 and 4. Flags 16 with M false becomes 18 and may take the A()
        // path if composer.u() is true. With M true it becomes 20, and 20 and 19 is 16, so the
        // whole body runs.
        if ((dirty and 19) == 18 && composer.u()) {
            composer.A()
        } else {
            // Each of the three N/F pairs guards one state cell. A new cell is built and handed to
            // G() only when f() yields Composer.Empty; otherwise the returned object is cast and
            // used.
            composer.N(-1521751083)
            var videoSlot: Any? = composer.f()
            val empty = Composer.Empty
            val policy = SnapshotPolicy.INSTANCE
            if (videoSlot == empty) {
                videoSlot = ComposeStateUtils.createMutableState(null, policy)
                composer.G(videoSlot)
            }
            val videoState = videoSlot as StateCell<Boolean?>
            composer.F()
            composer.N(-1521748700)
            var progressSlot: Any? = composer.f()
            if (progressSlot == empty) {
                val stateMode = DoubleStateSupport.mode
                // Progress starts at 0.0 until a Success state writes campaign.progress.
                progressSlot = ParcelableSnapshotMutableDoubleState(0.0)
                composer.G(progressSlot)
            }
            val progressState = progressSlot as DoubleStateCell
            composer.F()
            composer.N(-1521745527)
            var completedSlot: Any? = composer.f()
            if (completedSlot == empty) {
                completedSlot = ComposeStateUtils.createMutableState(null, policy)
                composer.G(completedSlot)
            }
            val completedState = completedSlot as StateCell<Boolean?>
            composer.F()

            // Outer box node
            val modifier = Modifier
            val boxPolicy = BoxLayouts.measurePolicy(Align.Companion.topStart, false)
            val boxKeyHash = composer.H()
            val boxLocals = composer.D()
            val boxModifier = androidx.compose.ui.c_2.c(composer, modifier)
            val nodeFactory = UiNode.Companion.nodeFactory
            // If composer.x() is not an ApplierNode, ComposeErrors.invalidApplier() is called
            // before the node is started with t() and either v(nodeFactory) or E().
            if (composer.x() !is ApplierNode) {
                ComposeErrors.invalidApplier()
            }
            composer.t()
            if (composer.n()) {
                composer.v(nodeFactory)
            } else {
                composer.E()
            }
            val setMeasurePolicy = UiNode.Companion.setMeasurePolicy
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
            val setLocals = UiNode.Companion.setLocals
            NodeUpdater.set(composer, boxLocals, setLocals)
            val setKeyHash = UiNode.Companion.setKeyHash
            // The key hash goes through KeyHashes.update only when n() is true or f() differs from
            // the value H() returned.
            if (composer.n() || composer.f() != boxKeyHash) {
                KeyHashes.update(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            val setModifier = UiNode.Companion.setModifier
            NodeUpdater.set(composer, boxModifier, setModifier)

            // Full-size column node inside the box
            val fillMaxSize = androidx.compose.foundation.layout.i_2.c
            // The column repeats the box's node sequence, reusing nodeFactory and the setters
            // looked up for the box.
            val columnPolicy = ColumnLayouts.measurePolicy(Arrangements.top, Align.Companion.start, composer, 0)
            val columnKeyHash = composer.H()
            val columnLocals = composer.D()
            val columnModifier = androidx.compose.ui.c_2.c(composer, fillMaxSize)
            if (composer.x() !is ApplierNode) {
                ComposeErrors.invalidApplier()
            }
            composer.t()
            if (composer.n()) {
                composer.v(nodeFactory)
            } else {
                composer.E()
            }
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, columnLocals, setLocals)
            if (composer.n() || composer.f() != columnKeyHash) {
                KeyHashes.update(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            NodeUpdater.set(composer, columnModifier, setModifier)
            val listState = ListStates.remember(composer)
            val state = this.uiState
            val onClose = this.onClose
            if (state is CampaignLadderUiState.Success) {
                composer.N(376480237)
                val content = state.content
                val campaign = content.first
                val summary = content.second
                // Progress is overwritten from campaign.progress on every Success pass.
                progressState.setDouble(campaign.progress)
                // Completion is seeded only while the cell is null; once set, later
                // campaign.completed values no longer replace it.
                if (completedState.value == null) {
                    completedState.value = campaign.completed
                }
                composer.N(1397631963)
                val actions = gameActions
                // The non-short-circuit or makes every M, l and c check run on each pass, even
                // after an earlier one reports true.
                val actionsChanged = composer.M(actions) or composer.M(campaign) or composer.l(state)
                val enabled = isEnabled
                val enabledChanged = actionsChanged or composer.c(enabled)
                val onRetry = this.onRetry
                val inputsChanged = enabledChanged or composer.M(onRetry) or composer.M(listState)
                var effectSlot: Any? = composer.f()
                // The LadderListEffect lambda is rebuilt when any of its six inputs changed or no
                // slot value exists yet; its last argument is null.
                if (inputsChanged || effectSlot == empty) {
                    effectSlot = LadderListEffect(actions, campaign, state, enabled, onRetry, listState, null)
                    composer.G(effectSlot)
                }
                val effect = effectSlot as Function2<Any?, Any?, Any?>
                composer.F()
                // Effects.launch gets listState as its key together with the cached effect.
                Effects.launch(composer, listState, effect)
                // onListSignal is invoked on every pass during which isRaised() returns true.
                if (listState.signal.isRaised()) {
                    actions.onListSignal.invoke()
                }
                LadderHeader.render(summary, campaign, onClose, enabled, composer, 0)
                MilestoneList.show(campaign, state.milestones, listState, composer, 0)
                // Video visibility is seeded from state.showVideo only while the cell is null, and
                // the player then receives the cell itself.
                if (videoState.value == null) {
                    videoState.value = state.showVideo
                }
                val videoHandler = actions.videoHandler
                VideoPlayerKt.show(videoState, state.video, videoHandler, null, composer, 6)
                composer.F()
            } else if (state is CampaignLadderUiState.Loading) {
                composer.N(378675533)
                // Loading passes the indicator the same full-size modifier that the column uses.
                LoadingIndicatorKt.show(54, composer, fillMaxSize, true)
                composer.F()
            } else {
                // Any other state opens and closes an empty keyed pair with no content.
                composer.N(378810104)
                composer.F()
            }
            // This L() matches the column's t(), so the completion view and back handler below are
            // emitted inside the box, after the column.
            composer.L()
            val progress = progressState.value
            val completed = completedState.value
            // A completion cell that is still null, as it is before any Success, is passed as
            // false.
            CampaignCompletedView.show(progress, completed ?: false, composer, 0)
            composer.N(-1057089191)
            val onCloseChanged = composer.M(onClose)
            var backSlot: Any? = composer.f()
            // The back action is rebuilt only when onClose changed or the slot is empty. It shares
            // completedState with the completion view.
            if (onCloseChanged || backSlot == empty) {
                backSlot = LadderBackAction(completedState, onClose, 0)
                composer.G(backSlot)
            }
            val onBack = backSlot as () -> Unit
            composer.F()
            BackHandlers.handle(false, onBack, composer, 0, 1)
            // This final L() matches the box's t().
            composer.L()
        }
    }
}
