/*
 * Each call wraps the current data of the given ApiResult state in a new structural mutable state,
 * starting from the value read at that moment.
 */
package airtime.loadbalance.screen

import androidx.compose.runtime.ParcelableSnapshotMutableState
import app.campaign2.ComposeStateUtils
import kotlin.jvm.internal.Lambda
import app.network.result.ApiResult
import runtime.SnapshotPolicy

class UiStateValueProvider(
  private val state: ParcelableSnapshotMutableState<ApiResult<*>>
) : Function0<Any>, Lambda<Any>(0) {
  override fun invoke(): Any {
    return ComposeStateUtils.createMutableState(state.value.data, SnapshotPolicy.structural)
  }
}
