/*
 * Emits Loading, then exactly one final state for a lending limit fetch. With a successful
 * response and a body, it runs the banner check, saves the model and emits Success. Otherwise it
 * emits Success with the stored limit, and any non-cancellation exception yields Error.
 */
package app.lending

import com.tech.bazaar.onboarding.model.LendingLimitResponseModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<LendingLimitState>.execute(useCase: FetchLendingLimitUseCase) {
    emit(LendingLimitState.Loading)
    var state: LendingLimitState? = null
    try {
        // Any failure, including a date ParseException from the banner check, becomes Error.
        val response = useCase.bazaarGalvedorHomeRepository.service.getLendingLimit()
        if (response.isSuccessful) {
            val model = (response.body() as? LendingLimitResponseModel)?.body
            if (model != null) {
                model.creditLimitEnhancementDetail?.let { detail ->
                    with(useCase) {
                        applyCreditLimitEnhancement(detail, model.actualLimit)
                    }
                }
                useCase.storage.saveLendingLimit(model)
                state = LendingLimitState.Success(model)
            }
        }
        // Reached when the response failed or had no body, so the cached limit is used instead.
        state = state ?: LendingLimitState.Success(useCase.storage.loadLendingLimit())
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation is not turned into an Error state.
        throw e
    } catch (e: Exception) {
        state = LendingLimitState.Error()
    }
    state?.let { emit(it) }
}
