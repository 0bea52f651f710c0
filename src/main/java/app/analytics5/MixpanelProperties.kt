package app.analytics5

/**
 * Equality and hashing use only the two constructor fields.
 */
data class MixpanelProperties(
    val apiKey: String,
    val isAutoEventTrackingEnabled: Boolean,
) {
    // The key prefix is always empty
    override fun toString(): String =
        "MixpanelProperties(prefix=, apiKey=$apiKey, isAutoEventTrackingEnabled=$isAutoEventTrackingEnabled)"
}
