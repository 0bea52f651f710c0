/*
 * Contract for loading feature flags through a suspending call.
 */
package app.catalog.remote

import app.deeplink.model.FeatureFlag

interface FeatureFlagRepository {
    suspend fun loadFeatureFlags(): List<FeatureFlag>
}
