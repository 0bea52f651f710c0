/*
 * Keeps a navigation state that is fed through a channel of events. Callers send
 * BrandNavigationState values into navigationEvents. A coroutine started in init and tied to
 * viewModelScope reads the channel and writes each event into the private navigationState, so the
 * latest event wins.
 */
package bazaar.tech.com.catalog.ui.brands.viewmodel

import analytics.AnalyticsTracker
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import brand.BrandRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class BrandNavigationViewModel(
    application: Application,
    private val brandRepository: BrandRepository,
    private val analyticsTracker: AnalyticsTracker
): AndroidViewModel(application) {

    /**
     * Int.MAX_VALUE is Channel.UNLIMITED, so sending never suspends or fails for lack of room.
     */
    val navigationEvents: Channel<BrandNavigationState> = Channel<BrandNavigationState>(Int.MAX_VALUE)
    private val navigationState: MutableStateFlow<BrandNavigationState> = MutableStateFlow(
        BrandNavigationState.Initial
    )

    init {
        viewModelScope.launch {
            // Every received navigation event becomes the current navigation state
            for (event in navigationEvents) {
                navigationState.value = event
            }
        }
    }
}
