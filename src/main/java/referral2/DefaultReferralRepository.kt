package referral2

import app.cache2.AppCacheRepository
import app.cache2.CacheKey
import com.tech.bazaar.shared.referral.data.model.ReferralModel
import com.tech.bazaar.shared.referral.domain.model.ReferralCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import referral.remote.RemoteReferralDataSource
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Cache-first referral source, backed by the remote data source.
 */
class DefaultReferralRepository(
    internal val referralStore: AppCacheRepository,
    private val remoteDataSource: RemoteReferralDataSource
) : ReferralRepository {

    companion object {
        /**
         * 24 hours expressed in seconds, giving 86400.
         */
        private val CACHE_TTL_SECONDS =
            24.toDuration(DurationUnit.HOURS)
                .toLong(DurationUnit.SECONDS)
    }

    override fun observeReferral(): Flow<app.api.ApiResult<ReferralModel>> {
        // The value is passed as ttlInMillis but is in seconds, so 86400 here means 86.4 seconds
        // if the store reads it as milliseconds.
        val isCacheExpired =
            referralStore
                .isCacheExpired(
                    key = CacheKey.REFERRAL_CODE,
                    ttlInMillis = CACHE_TTL_SECONDS
                )
        // An expired entry goes straight to the network without reading the cache.
        if (isCacheExpired) {
            return RemoteReferralFlow(
                upstream = remoteDataSource.remoteReferralDetails(),
                repository = this
            )
        }
        val cachedReferral =
            referralStore
                .getCacheValue(
                    key = CacheKey.REFERRAL_CODE,
                    serializer = ReferralCode.serializer()
                )
        // A null or blank cached code counts as a miss.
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
                upstream = remoteDataSource.remoteReferralDetails(),
                repository = this
            )
        }
    }

    /**
     * Invite stats are never cached; every call creates a new remote flow.
     */
    override fun inviteStats(): InviteStatsFlow =
        InviteStatsFlow(
            upstream = remoteDataSource
                .remoteInviteStats()
        )
}
