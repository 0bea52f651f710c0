/*
 * Assembles lending onboarding details from stored values: the credit status comes from the user
 * preferences, while the video URL and terms text come from the config preferences.
 */
package app.di10

import app.lending2.LendingOnboardingDetails
import app.lending2.LendingOnboardingProvider
import user.repository.AppStorage

class CreditStatusProvider(
    private val storage: AppStorage
) : LendingOnboardingProvider {

    override fun getOnboardingDetails(): LendingOnboardingDetails {
        // A missing key or a null stored value both give DISABLED.
        val currentStatus = storage.getUserPreferences().getString("creditStatusKey", "DISABLED") ?: "DISABLED"

        // Each read refreshes the shared preferences cached on AppStorage.
        AppStorage.sharedPrefs = storage.getConfigPreferences()
        val url = AppStorage.sharedPrefs!!.getString("creditOnboardingUrlKey", "T1Xcoxm8Wts") ?: "T1Xcoxm8Wts"

        AppStorage.sharedPrefs = storage.getConfigPreferences()
        val terms =   AppStorage.sharedPrefs!!.getString(
            "lendingOnboardingTermsAndConditions",
            ""
        ) ?: ""

        // No key has to exist, because each of the three fields has its own fallback.
        return LendingOnboardingDetails(
            lendingStatus = currentStatus,
            onboardingVideoUrl = url,
            onboardingTermsAndCondition = terms
        )
    }
}
