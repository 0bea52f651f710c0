package app.di10

import customerarea.ValuePair
import lending.CreditEligibilityApi
import lending.OnboardingAvailabilityApi
import app.campaign.detail.CampaignDetailScreenCountChecker
import retrofit2.Retrofit

class ProfileLookup(
    val container: CampaignDetailScreenCountChecker
) : ValuePair {

    /**
     * The first value comes from the fireBase Retrofit, the second from the preferences one.
     */
    override fun getFirstValue(): Any {
        return (container.fireBase as Retrofit).create(CreditEligibilityApi::class.java)
    }

    override fun getSecondValue(): Any {
        return (container.preferences as Retrofit).create(OnboardingAvailabilityApi::class.java)
    }
}
