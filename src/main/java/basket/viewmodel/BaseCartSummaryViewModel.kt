/*
 * Common base so a screen can use any ViewModel that exposes a cart summary StateFlow.
 */
package basket.viewmodel

import app.base.BaseViewModel
import kotlinx.coroutines.flow.StateFlow

abstract class BaseCartSummaryViewModel : BaseViewModel() {
    abstract val summaryFlow: StateFlow<CartSummaryUiState>
}
