/*
 * Serves prayer timings for a date and city from the local database, and fetches a month of
 * timings from the API. Fetched timings are converted with the city and stored locally before
 * being returned. Each path has a suspend or LiveData form and a blocking form.
 */
package bazaar.tech.library.namaz.data.repo

import androidx.lifecycle.LiveData
import bazaar.tech.library.namaz.data.common.ResultState
import bazaar.tech.library.namaz.data.common.performSearchOperation
import bazaar.tech.library.namaz.data.datasource.namaz.NamazApiDataSourceImpl
import bazaar.tech.library.namaz.data.datasource.namaz.NamazDbDataSourceImpl
import bazaar.tech.library.namaz.data.db.namaz.NamazEntity
import bazaar.tech.library.namaz.data.mappers.map
import bazaar.tech.library.namaz.data.models.namaz.Entity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NamazRepository(val namazApiDataSource: NamazApiDataSourceImpl, val namazDbDataSource: NamazDbDataSourceImpl) {

    fun getNamazTiming(date: String, city: String?): LiveData<ResultState<List<NamazEntity>>> {
        // A null city reaches the database source as the text "null" through toString(), as in
        // getNamazTimingSync.
        return performSearchOperation { namazDbDataSource.getNamazTiming(date, city.toString()) }
    }

    fun getNamazTimingSync(date: String, city: String?): List<NamazEntity> {
        return namazDbDataSource.getNamazTimingSync(date, city.toString())
    }

    suspend fun getNamazTimings(
        month: Int,
        city: String?,
        year: Int
    ): ResultState<List<Entity.Namaz>> {
        // Runs on the IO dispatcher. A failure in either the API call or the insert becomes
        // ResultState.Error, so Success is returned only after the insert call has returned.
        return withContext(Dispatchers.IO) {
            try {
                val namazTimings = namazApiDataSource.getNamazTimings(month, city, year)
                namazDbDataSource.namazDao.insert(namazTimings.map { it.map(city) })
                ResultState.Success(namazTimings)
            } catch (e: Exception) {
                ResultState.Error(e, null)
            }
        }
    }

    fun getNamazTimingsSync(
        month: Int,
        city: String?,
        year: Int
    ): List<Entity.Namaz>? {
        // Blocks the caller. A null API result skips the insert and is returned as is, and any
        // exception also yields null.
        return try {
            val namazTimings = namazApiDataSource.getNamazTimingsSync(month, city, year)
            if (namazTimings != null) {
                namazDbDataSource.namazDao.insertSync(namazTimings.map { it.map(city) })
            }
            namazTimings
        } catch (e: Exception) {
            null
        }
    }
}
