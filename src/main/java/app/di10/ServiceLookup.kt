/*
 * Supplies two TopUpApi services from different packages. getFirst builds the api2 interface on
 * the main Retrofit instance, and getSecond builds the api interface, aliased as TopUpServiceApi,
 * on the secure one.
 */
package app.di10

import app.provider2.PairSupplier
import campaignremote.ApiServiceFactory
import retrofit2.Retrofit
import app.topup.api.TopUpApi as TopUpServiceApi
import app.topup.api2.TopUpApi

class ServiceLookup(
    val container: ApiServiceFactory
) : PairSupplier {

    override fun getFirst(): Any {
        return container.retrofitMain.create(TopUpApi::class.java)
    }

    override fun getSecond(): Any {
        return container.retrofitSecure.create(TopUpServiceApi::class.java)
    }
}
