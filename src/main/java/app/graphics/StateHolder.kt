/*
 * Wraps a layout policy in a snapshot mutable state, created with the default policy and tied to
 * its host overlay; getCurrentValue reads the state.
 */
package app.graphics

import androidx.compose.runtime.ParcelableSnapshotMutableState
import app.campaign2.ComposeStateUtils
import app.layout.LayoutPolicy
import app.state.SnapshotPolicy

class StateHolder(val host: OverlayState, initialValue: LayoutPolicy) {
    val stateValue: ParcelableSnapshotMutableState<LayoutPolicy> = ComposeStateUtils.createMutableState(initialValue, SnapshotPolicy.DEFAULT)

    fun getCurrentValue(): LayoutPolicy {
        return stateValue.value
    }
}
