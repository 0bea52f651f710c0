package app.di10

import app.airtime.remote.AirtimeApi
import app.campaign.detail.CampaignDetailScreenCountChecker
import provider.ValueProvider
import retrofit2.Retrofit

class AnalyticsLookup(
    val container: CampaignDetailScreenCountChecker
) : ValueProvider {

    /**
     * Creates a new AirtimeApi proxy on each call from the Retrofit held in container.preferences.
     */
    override fun getValue(): Any {
        return (container.preferences as Retrofit).create(AirtimeApi::class.java)
    }
}
