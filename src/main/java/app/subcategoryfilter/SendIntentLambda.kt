/*
 * Puts a load request on the view model's intent channel from a viewModelScope coroutine, so
 * callers need not suspend.
 */
package app.subcategoryfilter

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun SubCategoryFilterViewModel.sendIntent(intent: SubCategoryFilterIntent.LoadSubCategoryFilters) {
    viewModelScope.launch {
        intents.send(intent)
    }
}
