/*
 * Supplies two Retrofit services. The credit-eligibility API comes from the main Retrofit instance
 * and the onboarding-availability API comes from the secure one, and each call creates a new
 * proxy.
 */
package app.di10

import customerarea.ValuePair
import lending.CreditEligibilityApi
import lending.OnboardingAvailabilityApi
import campaignremote.ApiServiceFactory
import retrofit2.Retrofit

class ProfileLookup(
    val container: ApiServiceFactory
) : ValuePair {

    override fun getFirstValue(): Any {
        return container.retrofitMain.create(CreditEligibilityApi::class.java)
    }

    override fun getSecondValue(): Any {
        return container.retrofitSecure.create(OnboardingAvailabilityApi::class.java)
    }
}
