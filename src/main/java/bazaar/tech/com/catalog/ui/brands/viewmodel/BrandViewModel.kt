/*
 * Exposes the brand list for display as a StateFlow. The use case flow, run with Unit, is mapped
 * to UI models through resourceHandler and wrapped in Loaded, starting from Initial. Upstream
 * collection starts with the first subscriber and stops when the last one leaves.
 */
package bazaar.tech.com.catalog.ui.brands.viewmodel

import analytics.AnalyticsTracker
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import brand.GetBrandsUseCase
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import resource.ResourceHandler

class BrandViewModel(
    application: Application,
    brandRepository: GetBrandsUseCase,
    private val resourceHandler: ResourceHandler,
    private val analyticsTracker: AnalyticsTracker
) : AndroidViewModel(application) {

    val brands: StateFlow<BrandUiState> = brandRepository.execute(Unit)
        .map { list -> BrandUiState.Loaded(list.map { it.toUi(resourceHandler) }) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(),
            BrandUiState.Initial
        )
}
