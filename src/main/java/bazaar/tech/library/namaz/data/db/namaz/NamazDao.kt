/*
 * Room DAO for namaz_table: REPLACE inserts keyed on timestamp, plus lookups by exact date and
 * city as LiveData or as a blocking list.
 */
package bazaar.tech.library.namaz.data.db.namaz

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query

@Dao
interface NamazDao {

    /**
     * A plain blocking insert, like insertSync; NamazDbDataSourceImpl.persist moves it onto
     * Dispatchers.IO.
     */
    @Insert(onConflict = REPLACE)
    fun insert(ts: List<NamazEntity>)

    @Insert(onConflict = REPLACE)
    fun insertSync(ts: List<NamazEntity>)

    @Query("SELECT * FROM namaz_table WHERE date = :date AND city = :city")
    fun select(date: String, city: String): LiveData<List<NamazEntity>>

    @Query("SELECT * FROM namaz_table ORDER BY date ASC")
    fun selectAllPaged(): LiveData<List<NamazEntity>>

    @Query("SELECT * FROM namaz_table WHERE date = :date AND city = :city")
    fun selectSync(date: String, city: String): List<NamazEntity>
}
