/*
 * Wraps the remote referral fetch and turns each network result into the app's ApiResult. On
 * success, it writes the code to the repository's cache under REFERRAL_CODE, the key that
 * observeReferral reads. The cache write happens during collection, before the value is emitted,
 * so nothing is stored unless the flow is collected.
 */
package referral2

import app.api.toApiResult
import app.cache2.CacheKey
import com.tech.bazaar.shared.referral.data.model.ReferralModel
import com.tech.bazaar.shared.referral.data.model.ReferralResponse
import com.tech.bazaar.shared.referral.domain.model.ReferralCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import network.connectivity.ApiResult

class RemoteReferralFlow(
    private val upstream: Flow<ApiResult<ReferralResponse>>,
    private val repository: DefaultReferralRepository
) : Flow<
        app.api.ApiResult<ReferralModel>> {

    override suspend fun collect(collector: FlowCollector<app.api.ApiResult<ReferralModel>>) {
        upstream.collect { response ->
            val mapped: app.api.ApiResult<ReferralModel> =
                when (response) {
                    is ApiResult.Success -> {
                        // The response is first built as the cached ReferralCode, so the stored
                        // value and the emitted model hold the same three fields.
                        val code = ReferralCode(
                            code = response.data.referralCode,
                            link = response.data.referralLink,
                            message = response.data.referralMessage
                        )
                        repository.referralStore
                            .setCacheValue(
                                cacheKey = CacheKey.REFERRAL_CODE,
                                value = code,
                                valueSerializer = ReferralCode.serializer()
                            )
                        app.api.ApiResult.Success(
                            data = ReferralModel(
                                referralCode = code.code,
                                referralLink = code.link,
                                referralMessage = code.message
                            )
                        )
                    }

                    is ApiResult.Failure -> response.toApiResult()
                }
            // Failures skip the cache write and are converted by toApiResult; either way, one
            // value is emitted for each upstream result.
            collector.emit(mapped)
        }
    }
}
