/*
 * Resets the shared uiState to null, discarding any LoadDetails that PutLoadDetailsCoroutine
 * stored there earlier.
 */
package airtime3

import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel

fun ClearLoadDetailsCoroutine(sharedViewModel: AirtimeSharedViewModel) {
    sharedViewModel.uiState.value = null
}
