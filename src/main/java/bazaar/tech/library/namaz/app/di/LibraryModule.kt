/*
 * Wires the library's objects by hand from one Context and exposes only the repository. Every
 * dependency is a lazy property, so nothing is built until namazRepository is first read, not even
 * the database file or the HTTP client. That read pulls the whole chain: data sources, then the
 * DAO and API service, then Retrofit, then OkHttp with its logging interceptor. Each LibraryModule
 * instance keeps its own single copy of every object.
 */
package bazaar.tech.library.namaz.app.di

import android.content.Context

import bazaar.tech.library.namaz.data.api.NamazApiService
import bazaar.tech.library.namaz.data.datasource.namaz.NamazApiDataSourceImpl
import bazaar.tech.library.namaz.data.datasource.namaz.NamazDbDataSourceImpl
import bazaar.tech.library.namaz.data.db.NamazDatabase
import bazaar.tech.library.namaz.data.repo.NamazRepository

import retrofit2.Retrofit

class LibraryModule(val context: Context) {
    private val dataSourceModule: DataSourceModule by lazy { DataSourceModule() }
    private val repositoryModule: RepositoryModule by lazy { RepositoryModule() }
    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still open only one
     * database per module instance.
     */
    private val database: NamazDatabase by lazy {
        DatabaseModule().provideMyDatabase(
            context
        )
    }
    private val networkModule: NetworkModule by lazy { NetworkModule() }
    private val retrofit: Retrofit by lazy {
        networkModule.provideRetrofit(
            networkModule.provideOkHttpClient(
                networkModule.provideHttpLoggingInterceptor()
            )
        )
    }
    private val namazApiService: NamazApiService by lazy {
        ApiModule().provideNamazApiService(
            retrofit
        )
    }
    private val namazApiDbDataSourceImpl: NamazDbDataSourceImpl by lazy {
        dataSourceModule.provideDBDataSource(
            database.namazDao()
        )
    }
    private val namazApiDataSourceImpl: NamazApiDataSourceImpl by lazy {
        dataSourceModule.provideApiDataSource(
            namazApiService
        )
    }

    val namazRepository: NamazRepository by lazy {
        repositoryModule.provideNamazRepository(
            namazApiDataSourceImpl = namazApiDataSourceImpl,
            namazDbDataSourceImpl = namazApiDbDataSourceImpl
        )
    }
}
