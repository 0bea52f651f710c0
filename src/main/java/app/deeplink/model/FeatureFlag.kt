/*
 * A feature flag's name paired with whether it is enabled.
 */
package app.deeplink.model

data class FeatureFlag(
    val name: String,
    val isEnabled: Boolean
)
