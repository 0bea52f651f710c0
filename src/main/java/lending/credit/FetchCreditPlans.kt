/*
 * Fetches the current user's credit plans through the view model's repositories and posts the
 * outcome back with CreditPlansViewModel.postPlansResult. On success, each API plan becomes a
 * Plans entry, the shortest one is marked selected, and the list is posted sorted by duration. An
 * API error or an empty plan list posts EMPTY, and an IOException posts FAILURE.
 */
package lending.credit

import bazaar.tech.com.base.model.State
import bazaar.tech.com.lending.transaction.viewmodel.CreditPlansViewModel
import com.tech.bazaar.shared.common.domain.constants.ChargeType
import com.tech.bazaar.shared.common.domain.model.Plans
import com.tech.bazaar.shared.wallet.data.model.CreditPlansResponseModel
import app.api.ApiResult
import java.io.IOException

class FetchCreditPlans(viewModel: CreditPlansViewModel) {

    private val viewModel: CreditPlansViewModel

    init {
        this.viewModel = viewModel
    }

    public suspend fun fetch() {
        try {
            // invoke API to getPlans
            val userId: String = viewModel.userRepository.getUserId()
            // An ApiResult.Error posts EMPTY, not FAILURE; only an IOException thrown during the
            // call reaches the catch below.
            when (val apiResult: ApiResult<CreditPlansResponseModel> = viewModel.creditRepository.creditGateway.getCreditPlans(userId)
            ) {

                is ApiResult.Error -> {
                    CreditPlansViewModel.postPlansResult(viewModel, State.EMPTY, null)
                    return
                }

                is ApiResult.Success<CreditPlansResponseModel> -> {
                    val data = apiResult.data
                    var plans: List<Plans> = emptyList()
                    // A successful response with no plans posts EMPTY.
                    if (data.plans.isNotEmpty()) {
                        // Duration is kept as a string, and a null chargeType falls back to
                        // PERCENTAGE.
                        plans = data.plans.map { plan ->
                            Plans(
                                planId = plan.planId,
                                duration = plan.duration.toString(),
                                reward = plan.charge,
                                chargeType = plan.chargeType ?: ChargeType.PERCENTAGE,
                            )
                        }
                        // Preselect the first plan with the shortest duration
                        plans.minByOrNull { it.duration.toInt() }?.isSelected =
                            true

                        // The selected flag is set before sorting, and the sorted list holds the
                        // same Plans objects, so the flag carries over. With durations 30 and 30,
                        // minByOrNull picks the first in response order, and the stable sort keeps
                        // it first.
                        CreditPlansViewModel.postPlansResult(
                            viewModel,
                            State.SUCCESS,
                            ArrayList(
                                plans.sortedWith(
                                    DurationComparator()
                                )
                            )
                        )
                    } else {
                        CreditPlansViewModel.postPlansResult(viewModel, State.EMPTY, null)
                    }

                }
            }
        } catch (ex: IOException) {
            CreditPlansViewModel.postPlansResult(viewModel, State.FAILURE, null)
        }
    }

    // Define the comparator
    class DurationComparator : Comparator<Plans> {
        /**
         * Durations are parsed and compared as numbers, so "7" sorts before "30", which a string
         * comparison would reverse.
         */
        override fun compare(o1: Plans, o2: Plans): Int {
            val x = o1.duration.toInt()
            val y = o2.duration.toInt()
            return x.compareTo(y)
        }
    }
}
