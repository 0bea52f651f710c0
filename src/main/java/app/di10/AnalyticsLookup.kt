/*
 * Supplies an AirtimeApi service built from the secure Retrofit instance, creating a new proxy on
 * each getValue call.
 */
package app.di10

import app.airtime.remote.AirtimeApi
import campaignremote.ApiServiceFactory
import provider.ValueProvider
import retrofit2.Retrofit

class AnalyticsLookup(
    val container: ApiServiceFactory
) : ValueProvider {

    override fun getValue(): Any {
        return container.retrofitSecure.create(AirtimeApi::class.java)
    }
}
