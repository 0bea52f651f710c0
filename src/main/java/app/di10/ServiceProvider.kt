package app.di10

import api.LendingApi
import api.OnboardingApi
import campaignremote.ApiServiceFactory
import app.lending2.LendingCachedValues

class ServiceProvider(
    private val locator: ApiServiceFactory
) : LendingCachedValues {

    /**
     * Both values are resolved by casting the locator's field to Retrofit, and the cast throws
     * ClassCastException if that field holds another type.
     */
    override fun getFirstValue(): Any {
        return locator.retrofitMain.create(LendingApi::class.java)
    }

    override fun getSecondValue(): Any {
        return locator.retrofitSecure.create(OnboardingApi::class.java)
    }
}
