/*
 * Defines how a month of namaz timings for a city is fetched, either as a blocking call that may
 * throw IOException or as a suspend call.
 */
package bazaar.tech.library.namaz.data.datasource.namaz

import bazaar.tech.library.namaz.data.models.namaz.Entity
import java.io.IOException

interface NamazApiDataSource {

    @Throws(IOException::class)
    fun getNamazTimingsSync(month: Int, city: String?, year: Int): List<Entity.Namaz>?

    suspend fun getNamazTimings(month: Int, city: String?, year: Int): List<Entity.Namaz>?

}
