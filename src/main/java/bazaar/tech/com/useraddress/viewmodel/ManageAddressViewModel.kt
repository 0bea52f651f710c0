/*
 * Declares the three UI states for this view model: Loading, Error carrying a message string, and
 * Success carrying one StoreAddressInfoDto.
 */
package bazaar.tech.com.useraddress.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.dorbelia.model.StoreAddressInfoDto
import oh0.n_2
import store.UserStore

class ManageAddressViewModel(
    application: Application,
    private val userStore: UserStore,
    private val resourceProvider: n_2,
) : AndroidViewModel(application) {

    sealed class UiState {
        object Loading : UiState()
        data class Error(val message: String) : UiState()
        data class Success(val address: StoreAddressInfoDto) : UiState()
    }
}
