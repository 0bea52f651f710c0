package app.di10

import api.LendingApi
import api.OnboardingApi
import app.campaign.detail.CampaignDetailScreenCountChecker
import app.lending2.LendingCachedValues

class ServiceProvider(
    private val locator: CampaignDetailScreenCountChecker
) : LendingCachedValues {

    /**
     * Both values are resolved by casting the locator's field to ds.z_2, and the cast throws
     * ClassCastException if that field holds another type.
     */
    override fun getFirstValue(): Any {
        return (locator.fireBase as ds.z_2).b(LendingApi::class.java)
    }

    override fun getSecondValue(): Any {
        return (locator.preferences as ds.z_2).b(OnboardingApi::class.java)
    }
}
