/*
 * Supplies the lending screen's data sources by building a new provider on every call. Each
 * provider wraps the injected locator, user repository or storage, and nothing is cached between
 * calls.
 */
package app.di10

import campaignremote.ApiServiceFactory
import app.lending2.LendingScreenDependencies
import bazaar.tech.com.base.BazaarUserRepository
import user.repository.AppStorage

class ProviderFactory(
    private val locator: ApiServiceFactory,
    private val userState: BazaarUserRepository,
    private val storage: AppStorage
) : LendingScreenDependencies {

    override fun getStatusSource(): ServiceProvider {
        return ServiceProvider(locator)
    }

    override fun getBannerSource(): UserProfileProvider {
        return UserProfileProvider(userState)
    }

    /**
     * The video and terms sources read different stores: the video source uses the config
     * preferences, and the terms source uses the file named wallet.
     */
    override fun getVideoSource(): PreferencesProvider {
        return PreferencesProvider(storage)
    }

    override fun getTermsSource(): WalletPreferencesProvider {
        return WalletPreferencesProvider(storage)
    }

    override fun getNavigator(): CreditStatusProvider {
        return CreditStatusProvider(storage)
    }
}
