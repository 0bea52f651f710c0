package app.di10

import app.provider2.PairSupplier
import app.campaign.detail.CampaignDetailScreenCountChecker
import retrofit2.Retrofit
import services.TopUpServiceApi
import topup.TopUpApi

class ServiceLookup(
    val container: CampaignDetailScreenCountChecker
) : PairSupplier {

    /**
     * Casts container.fireBase to Retrofit; if it holds anything else this throws
     * ClassCastException.
     */
    override fun getFirst(): Any {
        return (container.fireBase as Retrofit).create(TopUpApi::class.java)
    }

    /**
     * Built from container.preferences, a different Retrofit instance than getFirst uses.
     */
    override fun getSecond(): Any {
        return (container.preferences as Retrofit).create(TopUpServiceApi::class.java)
    }
}
