/*
 * Passes each local storage operation to NamazDao, and moves only the write onto the IO
 * dispatcher.
 */
package bazaar.tech.library.namaz.data.datasource.namaz

import androidx.lifecycle.LiveData
import bazaar.tech.library.namaz.data.db.namaz.NamazDao
import bazaar.tech.library.namaz.data.db.namaz.NamazEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NamazDbDataSourceImpl(val namazDao: NamazDao) : NamazDbDataSource {

    override suspend fun persist(list: List<NamazEntity>) {
        // NamazDao.insert is a blocking call, so it runs on Dispatchers.IO and stays off the
        // caller's thread.
        withContext(Dispatchers.IO) {
            namazDao.insert(list)
        }
    }

    override fun getNamazTiming(date: String, city: String): LiveData<List<NamazEntity>> =
        namazDao.select(date = date, city = city)

    /**
     * Runs the query on the calling thread and blocks until the matching rows are read.
     */
    override fun getNamazTimingSync(date: String, city: String): List<NamazEntity> =
        namazDao.selectSync(date = date, city = city)

    override fun getNamazTimings(): LiveData<List<NamazEntity>>? =
        namazDao.selectAllPaged()

}
