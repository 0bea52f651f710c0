package app.lending2

/**
 * The limit enhancement banner stays hidden unless it is set explicitly.
 */
data class LendingOnboardingDetails(
    val lendingStatus: String,
    val onboardingVideoUrl: String,
    val onboardingTermsAndCondition: String,
    val limitEnhancementBannerVisibility: Boolean = false,
    /** The onboarding's own terms text for the last step; no stored setting holds one, so it is empty. */
    val description: String = ""
)
