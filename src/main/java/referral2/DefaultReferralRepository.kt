/*
 * Supplies the user's referral code as a flow, choosing between a cached copy and a network fetch,
 * and exposes invite statistics from the remote source. When the cache entry is older than the TTL
 * or holds no usable code, observeReferral returns a RemoteReferralFlow. That flow stores the
 * fresh response under the same cache key while it is being collected.
 */
package referral2

import app.cache2.AppCacheRepository
import app.cache2.CacheKey
import com.tech.bazaar.shared.referral.data.model.ReferralModel
import com.tech.bazaar.shared.referral.domain.model.ReferralCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import referral.remote.ReferralRemoteDataSource
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class DefaultReferralRepository(
    internal val referralStore: AppCacheRepository,
    private val remoteDataSource: ReferralRemoteDataSource
) : ReferralRepository {

    companion object {
        /**
         * 24 hours expressed in seconds: 24 × 3600 = 86400.
         */
        private val CACHE_TTL_SECONDS =
            24.toDuration(DurationUnit.HOURS)
                .toLong(DurationUnit.SECONDS)
    }

    override fun observeReferral(): Flow<app.api.ApiResult<ReferralModel>> {
        val isCacheExpired =
            referralStore
                .isCacheExpired(
                    cacheKey = CacheKey.REFERRAL_CODE,
                    maxAgeInSeconds = CACHE_TTL_SECONDS
                )
        // An expired entry skips the cache read entirely and goes straight to the network.
        if (isCacheExpired) {
            return RemoteReferralFlow(
                upstream = remoteDataSource.fetchReferralData(),
                repository = this
            )
        }
        val cachedReferral =
            referralStore
                .getCacheValue(
                    cacheKey = CacheKey.REFERRAL_CODE,
                    kSerializer = ReferralCode.serializer()
                )
        // A missing entry, or a code that is empty or only whitespace, yields null here, which
        // sends the call to the network path below.
        val cachedMapped = cachedReferral?.takeIf { !it.code.isNullOrBlank() }?.let { referral ->
            app.api.ApiResult.Success(
                data = ReferralModel(
                    referralCode = referral.code,
                    referralLink = referral.link,
                    referralMessage = referral.message
                )
            )
        }
        // A cached code that is present and not blank is served without a network call
        return if (cachedMapped != null) {
            flowOf(cachedMapped)
        } else {
            RemoteReferralFlow(
                upstream = remoteDataSource.fetchReferralData(),
                repository = this
            )
        }
    }

    /**
     * InviteStatsFlow maps the raw stats response only when the flow is collected.
     */
    override fun inviteStats(): InviteStatsFlow =
        InviteStatsFlow(
            upstream = remoteDataSource
                .fetchInvitesStats()
        )
}
