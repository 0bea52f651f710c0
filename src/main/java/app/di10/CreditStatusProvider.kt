package app.di10

import app.lending2.LendingOnboardingDetails
import app.lending2.LendingOnboardingProvider

class CreditStatusProvider(
    private val storage: AppStorage
) : LendingOnboardingProvider {

    override fun getOnboardingDetails(): LendingOnboardingDetails {
        // A missing key, or a stored null, gives the status "DISABLED".
        val currentStatus = storage.statusPreferences().getString("creditStatusKey", "DISABLED") ?: "DISABLED"

        // Each read refreshes the shared preferences cached on AppStorage.
        AppStorage.cachedPreferences = storage.defaultPreferences()
        val url = AppStorage.cachedPreferences.getString("creditOnboardingUrlKey", "T1Xcoxm8Wts") ?: "T1Xcoxm8Wts"

        // The cached preferences are reassigned before each read, so a reader of
        // AppStorage.cachedPreferences sees the default preferences after this call.
        AppStorage.cachedPreferences = storage.defaultPreferences()
        // Missing terms become an empty string.
        val terms =   AppStorage.cachedPreferences.getString(
            "lendingOnboardingTermsAndConditions",
            ""
        ) ?: ""

        return LendingOnboardingDetails(
            status = currentStatus,
            videoId = url,
            termsAndConditions = terms
        )
    }
}
