package app.di10

import app.billpay.api.BillPayApi
import app.campaign.detail.CampaignDetailScreenCountChecker
import retrofit2.Retrofit
import app.provider.ObjectSupplier

class CertServiceLookup(
    val container: CampaignDetailScreenCountChecker
) : ObjectSupplier {

    override fun provideValue(): Any {
        // Throws ClassCastException if container.preferences is not a Retrofit.
        return (container.preferences as Retrofit).create(BillPayApi::class.java)
    }
}
