/*
 * Produces a one-shot flow of the campaign feature flag, reading the cached session user and, for
 * a signed-in non-guest, the remote flag list. The work runs on the IO dispatcher through flowOn.
 * A user who is absent or a guest, or a flag list without the campaign entry, yields the flag
 * disabled.
 */
package app.navigation2

import app.api.SessionStore
import app.catalog.remote.FeatureFlagRepository
import app.deeplink.model.FeatureFlag

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Exact name matched against the loaded flags; it is also used for the disabled fallback.
 */
private const val CampaignFeatureFlag = "IS_CAMPAIGN_FEATURE_ENABLED"

class DefaultGetFeatureFlagUseCase(
    private val repository: FeatureFlagRepository,
    private val cache: SessionStore,
) : GetFeatureFlagUseCase {

    private val dispatcher = Dispatchers.IO

    /**
     * Signed-in non-guest users get only the loaded flag; everyone else gets
     * only the disabled one.
     */
    override fun invoke(): Flow<FeatureFlag> {
        // The flow is cold, so each collection reads the session again and reloads the flags.
        return flow {
            val user = cache.get()
            if (user != null && !user.isGuest()) {
                // If several flags share the name, the first wins; an exception from loading
                // reaches the collector.
                val campaignFeatureFlag = repository.loadFeatureFlags()
                    .firstOrNull { it.name == CampaignFeatureFlag }
                    ?: FeatureFlag(CampaignFeatureFlag, false)
                emit(campaignFeatureFlag)
            } else {
                // Other users get the disabled flag.
                emit(FeatureFlag(CampaignFeatureFlag, false))
            }
        }.flowOn(dispatcher)
    }
}
