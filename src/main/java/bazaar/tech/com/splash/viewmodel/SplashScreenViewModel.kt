package bazaar.tech.com.splash.viewmodel

import androidx.lifecycle.ViewModel
import user.repository.FireBaseGet
import guest.GuestDatastoreHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SplashScreenViewModel(
    val fireBaseGet: FireBaseGet,
    val guestDatastoreHelper: GuestDatastoreHelper
): ViewModel() {

    val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState = _uiState.asStateFlow()

    /**
     * This is called to load guest data from Firebase
     * **/
    suspend fun loadGuestData(){
        // If the fetch or the save throws, the update never runs and the state stays Loading.
        val guestMetaData = fireBaseGet.fetchGuestMetaData()

        guestDatastoreHelper.saveGuestMetaData(guestMetaData)

        // Once Guest Data is loaded successfully only, then emit the Loaded State.
        _uiState.update { UiState.Loaded }
    }
}
