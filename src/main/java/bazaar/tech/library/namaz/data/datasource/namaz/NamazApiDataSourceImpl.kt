/*
 * Fetches remote timings through NamazApiService and converts each response item to Entity.Namaz
 * with the imported map extension.
 */
package bazaar.tech.library.namaz.data.datasource.namaz

import bazaar.tech.library.namaz.data.api.NamazApiService
import bazaar.tech.library.namaz.data.mappers.map
import bazaar.tech.library.namaz.data.models.namaz.Entity
import java.io.IOException

class NamazApiDataSourceImpl(val namazApi: NamazApiService) : NamazApiDataSource {

    /**
     * Blocks the calling thread in execute(); a null body or a null data field gives null instead
     * of an exception.
     */
    @Throws(IOException::class)
    override fun getNamazTimingsSync(
        month: Int,
        city: String?,
        year: Int
    ): List<Entity.Namaz>? =
        namazApi
            .getNamazTimingSync(
                city,
                month = month,
                year = year
            ).execute().body()?.data?.map { it.map() }

    /**
     * Narrows the return type to a non-null list, and reads the response's data without a null
     * check.
     */
    override suspend fun getNamazTimings(
        month: Int,
        city: String?,
        year: Int
    ): List<Entity.Namaz> =
        namazApi
            .getNamazTiming(
                city,
                month = month,
                year = year
            ).data.map { it.map() }
}
