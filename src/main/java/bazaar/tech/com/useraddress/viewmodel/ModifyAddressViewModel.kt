/*
 * Holds a ModifyAddressUiState starting at Initial. Only this class writes it through state, while
 * collectors get the read-only stateFlow view.
 */
package bazaar.tech.com.useraddress.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import repository.AddressRepository

class ModifyAddressViewModel(private val repository: AddressRepository): ViewModel() {
    private val state = MutableStateFlow<ModifyAddressUiState>(ModifyAddressUiState.Initial)
    val stateFlow = state.asStateFlow()
}
