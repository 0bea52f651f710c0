package app.navigation2

import app.deeplink.model.FeatureFlag

import kotlinx.coroutines.flow.Flow

/**
 * Supplies the campaign feature flag to navigation.
 */
interface GetFeatureFlagUseCase {
    /**
     * Reads Feature Flag.
     *
     * @return Flow of Feature Flag
     */
    operator fun invoke(): Flow<FeatureFlag>
}
