/*
 * Wraps the API service and the DAO each in its own concrete data source. Every call builds a new
 * instance, so keeping just one is left to the caller.
 */
package bazaar.tech.library.namaz.app.di

import bazaar.tech.library.namaz.data.api.NamazApiService
import bazaar.tech.library.namaz.data.datasource.namaz.NamazApiDataSourceImpl
import bazaar.tech.library.namaz.data.datasource.namaz.NamazDbDataSourceImpl
import bazaar.tech.library.namaz.data.db.namaz.NamazDao

class DataSourceModule {

    fun provideApiDataSource(namazApiService: NamazApiService): NamazApiDataSourceImpl {
        return NamazApiDataSourceImpl(namazApiService)
    }

    fun provideDBDataSource(namazDao: NamazDao): NamazDbDataSourceImpl {
        return NamazDbDataSourceImpl(namazDao)
    }
}
