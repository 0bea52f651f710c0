/*
 * Builds a NamazRepository from the network and database data sources. Each call creates a new
 * repository, so only LibraryModule's lazy property keeps it to a single one.
 */
package bazaar.tech.library.namaz.app.di

import bazaar.tech.library.namaz.data.datasource.namaz.NamazApiDataSourceImpl
import bazaar.tech.library.namaz.data.datasource.namaz.NamazDbDataSourceImpl
import bazaar.tech.library.namaz.data.repo.NamazRepository

class RepositoryModule {

    fun provideNamazRepository(
        namazApiDataSourceImpl: NamazApiDataSourceImpl,
        namazDbDataSourceImpl: NamazDbDataSourceImpl
    ): NamazRepository {
        return NamazRepository(
            namazApiDataSource = namazApiDataSourceImpl,
            namazDbDataSource = namazDbDataSourceImpl
        )
    }

}
