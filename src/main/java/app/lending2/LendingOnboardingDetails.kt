package app.lending2

/**
 * The limit enhancement banner stays hidden unless it is set explicitly.
 */
data class LendingOnboardingDetails(
    val lendingStatus: String,
    val onboardingVideoUrl: String,
    val onboardingTermsAndCondition: String,
    val limitEnhancementBannerVisibility: Boolean = false
)
