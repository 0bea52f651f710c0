/*
 * Defines local storage of NamazEntity rows: a suspending bulk write, and reads by date and city
 * either as observable LiveData or synchronously.
 */
package bazaar.tech.library.namaz.data.datasource.namaz

import androidx.lifecycle.LiveData
import bazaar.tech.library.namaz.data.db.namaz.NamazEntity

interface NamazDbDataSource {

    suspend fun persist(list: List<NamazEntity>)

    fun getNamazTiming(date: String, city: String): LiveData<List<NamazEntity>>

    fun getNamazTimingSync(date: String, city: String): List<NamazEntity>

    fun getNamazTimings(): LiveData<List<NamazEntity>>?

}
