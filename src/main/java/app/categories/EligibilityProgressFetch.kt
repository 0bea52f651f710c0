/*
 * Requests credit eligibility progress only when the shared HomeViewModel.lastSyncTime is old
 * enough, then stamps the new time before the call.
 */
package app.categories

import bazaar.tech.com.categories.viewmodel.HomeViewModel
import java.util.concurrent.TimeUnit

suspend fun HomeViewModel.fetchEligibilityProgress() {
    // toHours truncates, so 3h59m elapsed gives 3 and is skipped; four full hours must pass.
    if (TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis() - HomeViewModel.lastSyncTime) > 3) {
        HomeViewModel.lastSyncTime = System.currentTimeMillis()
        pinnedItems.eligibilityUseCase.getCreditEligibilityProgress(loaderTag = "eligibility_progress_fetch")
    }
}
