package app.catalog.remote

import app.api.BazaarApi
import app.deeplink.model.FeatureFlag
import app.store2.Store
import network.connectivity.ApiResult

class DefaultFeatureFlagRepository(
    private val api: BazaarApi,
    private val cache: Store,
) : FeatureFlagRepository {

    override suspend fun loadFeatureFlags(): List<FeatureFlag> {
        // First, check if we have a cached value.
        cache.get<List<FeatureFlag>>(CACHE_KEY)?.let { return it }

        // Reached only when the cache holds nothing for CACHE_KEY.
        val netResult = api.getFeatureFlags()
        val flags = when (netResult) {
            is ApiResult.Success ->
                netResult.data
                    .map { flag -> FeatureFlag(flag.featureName, flag.isEnabled) }

            is ApiResult.Failure -> return listOf()
        }

        // Only a successful result is cached; a failed request returns an empty list above
        // without caching it, so later calls retry the network.
        cache.put(flags, CACHE_KEY)

        return flags
    }

    companion object {
        private const val CACHE_KEY = "feature_flags_cache_key"
    }
}
