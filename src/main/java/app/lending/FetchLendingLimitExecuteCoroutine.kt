package app.lending

import com.tech.bazaar.onboarding.model.LendingLimitResponseModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<LendingLimitState>.execute(useCase: FetchLendingLimitUseCase) {
    emit(LendingLimitState.Loading)
    try {
        // Any exception, including a date ParseException from the banner check, becomes Error.
        val response = useCase.bazaarGalvedorHomeRepository.service.getLendingLimit()
        if (response.isSuccessful) {
            val model = (response.body() as? LendingLimitResponseModel)?.body
            if (model != null) {
                model.creditLimitEnhancementDetail?.let { detail ->
                    with(useCase) {
                        applyCreditLimitEnhancement(detail, model.actualLimit)
                    }
                }
                // Save after the banner check, which compares against the previously stored limit.
                useCase.storage.saveLendingLimit(model)
                emit(LendingLimitState.Success(model))
                return
            }
        }
        // A failed response or empty body falls back to the stored limit, still reported as
        // Success.
        emit(LendingLimitState.Success(useCase.storage.loadLendingLimit()))
    } catch (e: Exception) {
        emit(LendingLimitState.Error())
    }
}
