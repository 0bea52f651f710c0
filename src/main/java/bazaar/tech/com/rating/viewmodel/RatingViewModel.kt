/*
 * Android ViewModel that holds rating UI state: an isSubmitting event stream and a state flow
 * exposed as uiState, which starts at RatingUiState.Initial.
 */
package bazaar.tech.com.rating.viewmodel

import androidx.lifecycle.ViewModel
import event.LiveEvent
import kotlinx.coroutines.flow.MutableStateFlow
import repository.RatingRepository
import session.UserSession

class RatingViewModel(
    private val ratingRepository: RatingRepository,
    private val userSession: UserSession
) : ViewModel() {

    val isSubmitting: LiveEvent<Boolean> = LiveEvent()

    private val _uiState = MutableStateFlow<RatingUiState>(RatingUiState.Initial)
    val uiState: MutableStateFlow<RatingUiState>
        get() = _uiState
}
