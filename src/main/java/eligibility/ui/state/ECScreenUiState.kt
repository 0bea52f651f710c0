/*
 * Combines the progress state and the available credit state into a single screen state.
 */
package eligibility.ui.state

import com.tech.bazaar.eligibility.viewmodel.ProgressState
import com.tech.bazaar.eligibility.viewmodel.AvailCreditState

data class ECScreenUiState(
    val ecProgressState: ProgressState,
    val availCreditState: AvailCreditState
)
