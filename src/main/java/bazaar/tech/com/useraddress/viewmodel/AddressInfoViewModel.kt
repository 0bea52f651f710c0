/*
 * Exposes the stored address from UserStore as a StateFlow that starts at Initial and wraps each
 * emitted value in Success. The store is collected only while someone subscribes.
 */
package bazaar.tech.com.useraddress.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import store.UserStore

class AddressInfoViewModel(application: Application, userStore: UserStore) : AndroidViewModel(application) {

    val addresses: StateFlow<AddressInfoUiState> = userStore
        .observeAddress("")
        .map { AddressInfoUiState.Success(it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), AddressInfoUiState.Initial)
}
