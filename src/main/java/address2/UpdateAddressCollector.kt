/*
 * Adapts a collector of update UI states so that it receives repository results. Each ApiResult is
 * converted into the matching Success or Error state and passed downstream.
 */
package address2

import app.api.ApiResult
import com.tech.bazaar.shared.address.data.model.StoreAddressInfoDto
import kotlinx.coroutines.flow.FlowCollector

class UpdateAddressCollector(
    private val downstream: FlowCollector<ManageAddressViewModel.UpdateAddressState>
) : FlowCollector<ApiResult<StoreAddressInfoDto>> {
  /**
   * Error states carry the text from getErrorMessage, and Success carries the returned address as
   * is.
   */
  override suspend fun emit(value: ApiResult<StoreAddressInfoDto>) {

    downstream.emit(
        when (value) {
          is ApiResult.Error -> ManageAddressViewModel.UpdateAddressState.Error(
              value.getErrorMessage()
          )

          is ApiResult.Success -> ManageAddressViewModel.UpdateAddressState.Success(
              value.data
          )
        }
    )
  }
}
