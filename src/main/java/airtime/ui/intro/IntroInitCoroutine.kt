/*
 * Starts the intro data load and the transaction-history fetch as two separate coroutines in the
 * view model's scope.
 */
package airtime.ui.intro

import airtime.ui.intro.data.createIntroDataLoad
import androidx.lifecycle.viewModelScope
import com.tech.bazaar.airtime.ui.home.viewmodel.IntroScreenViewModel
import com.tech.bazaar.airtime.ui.home.viewmodel.fetchTransactionHistory
import kotlinx.coroutines.launch

internal fun initIntro(model: IntroScreenViewModel) {
    model.viewModelScope.launch { createIntroDataLoad(model) }
    // Neither launch waits for the other, so the two can finish in either order.
    model.viewModelScope.launch { fetchTransactionHistory(0, model) }
}
