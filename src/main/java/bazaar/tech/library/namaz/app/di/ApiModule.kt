/*
 * Uses Retrofit's generated proxy to turn a configured Retrofit into a NamazApiService
 * implementation.
 */
package bazaar.tech.library.namaz.app.di

import bazaar.tech.library.namaz.data.api.NamazApiService
import retrofit2.Retrofit

class ApiModule {

    fun provideNamazApiService(retrofit: Retrofit): NamazApiService {
        return retrofit.create(NamazApiService::class.java)
    }

}
