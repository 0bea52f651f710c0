/*
 * Emits Loading into the given collector as the first step of an address update.
 */
package address2

import kotlinx.coroutines.flow.FlowCollector

class UpdateAddressAction() {

  suspend operator fun invoke(
      collector: FlowCollector<ManageAddressViewModel.UpdateAddressState>,
  ) {
    collector.emit(
        ManageAddressViewModel.UpdateAddressState.Loading
    )
  }
}
