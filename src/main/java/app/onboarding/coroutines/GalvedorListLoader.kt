/*
 * Loads up to 500 lending transactions for the given ids in a single request starting at 0. For
 * each non-PENDING entry it derives day counts, overdue status and display dates. It then splits
 * the list across two LiveData holders: entries not COMPLETED go to pendingGalvedorStateLive and
 * COMPLETED ones go to detailStateLive. Entries are changed in place, so the status rewrite must
 * finish before the filters run, which sends OVER_DUE entries to the pending list.
 */
package app.onboarding.coroutines

import com.tech.bazaar.R
import com.tech.bazaar.onboarding.viewmodel.GalvedorDetailViewModel
import app.util.common.addFiveHours
import app.util.common.formatOrdinalDate
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import app.lending3.LoadState
import app.lending3.StateModel

class GalvedorListLoader(
    val viewModel: GalvedorDetailViewModel,
    val ids: List<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.pendingGalvedorStateLive.value = StateModel(state = LoadState.IN_PROGRESS)
            val response = viewModel.repository.service.getLendingTransactions(0, 500, ids)
            if (response.isSuccessful && response.body() != null) {
                response.body()?.body?.forEach {
                    if (it.status != "PENDING") {
                        // days stays a String and null counts as 0 below. For example, "3" on an
                        // ACTIVE entry becomes OVER_DUE, while "3" on a COMPLETED entry, or null
                        // on any entry, keeps its status.
                        val days = GalvedorDetailViewModel.getDaysBetweenAsString(viewModel, it)
                        it.daysDifference = days
                        // A positive day count on an unfinished entry marks it overdue
                        val status =
                            if ((days?.toInt() ?: 0) > 0 && it.status != "COMPLETED") "OVER_DUE" else it.status
                        it.status = status
                        if (it.status == "COMPLETED")
                            it.dueDateDays = GalvedorDetailViewModel.getDaysBetween(viewModel, it)
                        // Each date is shifted by five hours before ordinal formatting. A null
                        // format result is stored as an empty string, and a missing repaymentDate
                        // is passed on as an empty string.
                        it.repaymentDate = formatOrdinalDate(
                            addFiveHours(it.repaymentDate ?: "")
                        ) ?: ""
                        it.currentDate = formatOrdinalDate(addFiveHours(it.currentDate)) ?: ""
                    }
                }
                if (response.body()?.body?.isNotEmpty() == true)
                    // Runs after the loop, so the count sees the OVER_DUE statuses just assigned.
                    // It is skipped for an empty list.
                    GalvedorDetailViewModel.publishOverdueCount(viewModel, response.body()?.body!!)
                viewModel.pendingGalvedorStateLive.value = StateModel(
                    state = LoadState.SUCCESS,
                    data = response.body()?.body?.filter { it.status != "COMPLETED" }
                )
                viewModel.detailStateLive.value = StateModel(
                    state = LoadState.SUCCESS,
                    data = response.body()?.body?.filter { it.status == "COMPLETED" }
                )
            } else {
                viewModel.pendingGalvedorStateLive.value =
                    StateModel(R.string.foodPickerFailure, state = LoadState.FAILURE)
                viewModel.detailStateLive.value =
                    StateModel(R.string.foodPickerFailure, state = LoadState.FAILURE)
            }
        } catch (e: IOException) {
            // On network failure only pendingGalvedorState is set; detailState keeps its previous
            // value.
            viewModel.pendingGalvedorStateLive.value =
                StateModel(R.string.noNetworkError, state = LoadState.FAILURE)
        }
    }
}
