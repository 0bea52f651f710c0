package app.reward

import app.api.ApiResult
import kotlinx.coroutines.flow.FlowCollector

// Emits an upstream failure of the campaign flow as an error result.
object CampaignFlowErrorHandler : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    /**
     * Downstream collectors receive the failure as an ApiResult.Error value rather than an
     * exception.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, throwable: Throwable) {
        val dummyErrorEmit : ApiResult<Any?> = ApiResult.Error(throwable)
        collector.emit(dummyErrorEmit)
    }
}
