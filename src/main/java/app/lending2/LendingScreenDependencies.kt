package app.lending2

import app.di10.CreditStatusProvider
import app.di10.PreferencesProvider
import app.di10.ServiceProvider
import app.di10.UserProfileProvider
import app.di10.WalletPreferencesProvider

/**
 * Groups five providers for a lending screen: the service, user profile, preferences, wallet
 * preferences and credit status providers, one per getter.
 */
interface LendingScreenDependencies {
    fun getStatusSource(): ServiceProvider
    fun getBannerSource(): UserProfileProvider
    fun getVideoSource(): PreferencesProvider
    fun getTermsSource(): WalletPreferencesProvider
    fun getNavigator(): CreditStatusProvider
}
