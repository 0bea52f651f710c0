/*
 * Supplies a BillPayApi service built from the secure Retrofit instance, creating a new proxy on
 * each provideValue call.
 */
package app.di10

import app.billpay.api.BillPayApi
import campaignremote.ApiServiceFactory
import retrofit2.Retrofit
import app.provider.ObjectSupplier

class CertServiceLookup(
    val container: ApiServiceFactory
) : ObjectSupplier {

    override fun provideValue(): Any {
        return container.retrofitSecure.create(BillPayApi::class.java)
    }
}
