package bazaar.tech.library.namaz.app.di

import com.google.gson.Gson

import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit

import retrofit2.converter.gson.GsonConverterFactory

import okhttp3.OkHttpClient

class NetworkModule {

    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // BODY logs the full headers and payloads of every request and response.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return httpLoggingInterceptor
    }

    fun provideOkHttpClient(httpLoggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
        val okHttpClient = OkHttpClient.Builder()
        okHttpClient.addInterceptor(httpLoggingInterceptor)
        return okHttpClient.build()
    }

    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        val retrofit = Retrofit.Builder()
        // Retrofit requires a base URL; relative endpoint paths in NamazApiService are resolved
        // against this host, or against the server that the setting "aladhan.url" names (a stand-in).
        retrofit.baseUrl(System.getProperty("aladhan.url") ?: "https://api.aladhan.com")
        retrofit.addConverterFactory(GsonConverterFactory.create(Gson()))
        retrofit.client(okHttpClient)
        return retrofit.build()
    }
}
