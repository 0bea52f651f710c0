/*
 * A ViewModel that exposes BottomSheetUiState through a read-only StateFlow starting at Initial.
 * It hands order-status updates to a coroutine in viewModelScope, so that work is cancelled when
 * the ViewModel is cleared.
 */
package bazaar.tech.com.confirmation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import events.EventService
import helplinedomain.HelplineCenterUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import period.SelectedPeriod
import session.SessionStore

class BottomSheetViewModel(private val helplineCenterUseCase: HelplineCenterUseCase, private val sessionStore: SessionStore?) : ViewModel(), KoinComponent {

    /**
     * Resolved from Koin on first access and then cached; the synchronized mode means only one
     * resolution happens even if threads race.
     */
    private val lazyEventService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<EventService>()
    }

    private var selectedTitle: String = ""
    private var selectedSubtitle: String = ""

    private var pendingAmount: Long = 0L

    private var lastUpdatedAt: Long = 0
    private var refreshing: Boolean = false

    private var selectedPeriod: SelectedPeriod = SelectedPeriod.TODAY

    private val _uiState = MutableStateFlow(BottomSheetUiState.Initial)
    /**
     * Read-only view of _uiState; a new collector receives the current value at once.
     */
    val uiStateLiveData: StateFlow<BottomSheetUiState> = _uiState.asStateFlow()

    fun updateOrderStatus(refresh: Boolean, orderStatus: String, lastUpdatedAt: Long) {
        viewModelScope.launch { orderStatusUpdate(lastUpdatedAt, refresh, orderStatus) }
    }
}
