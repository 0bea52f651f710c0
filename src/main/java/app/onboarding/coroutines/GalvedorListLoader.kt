package app.onboarding.coroutines

import com.tech.bazaar.R
import com.tech.bazaar.onboarding.viewmodel.GalvedorDetailViewModel
import dates.addFiveHours
import dates.formatOrdinalDate
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import app.lending3.LoadState
import app.lending3.StateModel

class GalvedorListLoader(
    val viewModel: GalvedorDetailViewModel,
    val ids: List<String>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Loads at most 500 entries (page 0) for the given ids and splits them into unfinished and
     * COMPLETED lists.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.pendingGalvedorState.value = StateModel(state = LoadState.IN_PROGRESS)
            val response = viewModel.repository.apiService.getGalvedorList(0, 500, ids)
            if (response.isSuccessful && response.body() != null) {
                response.body()?.body?.forEach {
                    // PENDING entries keep their raw dates and status.
                    if (it.status != "PENDING") {
                        val days = viewModel.daysBetweenAsString(it)
                        it.daysDifference = days
                        // A positive day count on an unfinished entry marks it overdue
                        val status =
                            if ((days?.toInt() ?: 0) > 0 && it.status != "COMPLETED") "OVER_DUE" else it.status
                        it.status = status
                        if (it.status == "COMPLETED")
                            it.dueDateDays = viewModel.daysBetween(it)
                        it.repaymentDate = formatOrdinalDate(
                            (it.repaymentDate ?: "").addFiveHours()
                        ) ?: ""
                        it.currentDate = formatOrdinalDate(it.currentDate.addFiveHours()) ?: ""
                    }
                }
                if (response.body()?.body?.isNotEmpty() == true)
                    // Runs after the loop so the count sees statuses already rewritten to
                    // OVER_DUE.
                    viewModel.publishOverdueCount(response.body()?.body!!)
                viewModel.pendingGalvedorState.value = StateModel(
                    state = LoadState.SUCCESS,
                    data = response.body()?.body?.filter { it.status != "COMPLETED" }
                )
                // detailState receives only COMPLETED entries, the complement of the pending list.
                viewModel.detailState.value = StateModel(
                    state = LoadState.SUCCESS,
                    data = response.body()?.body?.filter { it.status == "COMPLETED" }
                )
            } else {
                viewModel.pendingGalvedorState.value =
                    StateModel(R.string.foodPickerFailure, state = LoadState.FAILURE)
                viewModel.detailState.value =
                    StateModel(R.string.foodPickerFailure, state = LoadState.FAILURE)
            }
        } catch (e: IOException) {
            // On network failure only pendingGalvedorState is set; detailState keeps its previous
            // value.
            viewModel.pendingGalvedorState.value =
                StateModel(R.string.noNetworkError, state = LoadState.FAILURE)
        }
    }
}
