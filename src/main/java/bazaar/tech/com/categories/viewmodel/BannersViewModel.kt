/*
 * Exposes a single banners screen state that starts as Loading. Once settings and then banners
 * have been fetched, in that order, it becomes Success carrying the banners and the ramadan flag.
 * A failed settings fetch still shows the banners but forces the flag to false. Each outcome is
 * reported to the tracker after it is emitted.
 */
package bazaar.tech.com.categories.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import config.SettingsRepository
import config.SettingsResult
import data.BannerRepository
import events.EventTracker
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

class BannersViewModel(
    private val repository: BannerRepository,
    private val settings: SettingsRepository,
    private val tracker: EventTracker,
) : ViewModel() {

    /**
     * With WhileSubscribed, this block runs only while the state is collected. A subscriber
     * arriving after it has stopped restarts it, which emits Loading and fetches both again.
     */
    val bannersState = flow {
        emit(BannersState.Loading)
        val settingsResult = settings.fetchSettings()
        val result = repository.loadBanners()

        when (settingsResult) {
            is SettingsResult.Success -> {
                emit(BannersState.Success(result.result,settingsResult.settings.ramadanEnabled()))
                tracker.trackSettingsFetchCompleted()
            }
            is SettingsResult.Error -> {
                emit(BannersState.Success(result.result, false))
                tracker.trackSettingsFetchFailed()
            }
        }

    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), BannersState.Loading)
}
