package billpayment.inquiry

import androidx.lifecycle.viewModelScope
import app.bill.BillDetailState
import com.tech.bazaar.billpayment.ui.selnoRel.viewmodel.SelnoRelViewModel
import kotlinx.coroutines.launch
import network.ApiResult

/**
 * Runs on the view model's scope, so the request is cancelled when the view model is cleared.
 */
fun fetchTalvaVel(viewModel: SelnoRelViewModel, serviceProviderId: String) {
    viewModel.viewModelScope.launch {
        val repository = viewModel.inquirySource.repository
        val response = repository.getTalvaVelById(serviceProviderId)

        if (response is ApiResult.Success) {
            viewModel.billStateRef.value = BillDetailState.Success(response.data)
        } else if (response is ApiResult.Error) {
            // Error code -100 and every other error code yield the Error state.
            viewModel.billStateRef.value = BillDetailState.Error
        }
    }
}
