package app.lending2

/**
 * Supplies the lending onboarding status, video, terms and banner details.
 */
interface LendingOnboardingProvider {
    fun getOnboardingDetails(): LendingOnboardingDetails
}
