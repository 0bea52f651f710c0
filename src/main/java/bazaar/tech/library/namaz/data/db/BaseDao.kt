/*
 * Generic Room DAO template for any row type T against namaz_table. Its REPLACE inserts overwrite
 * rows that share a primary key, and the all-rows query orders by the date column as text.
 */
package bazaar.tech.library.namaz.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query

@Dao
internal interface BaseDao<T> {

    @Insert(onConflict = REPLACE)
    suspend fun insert(ts: List<T>)

    @Insert(onConflict = REPLACE)
    fun insertSync(ts: List<T>)

    @Query("SELECT * FROM namaz_table ORDER BY date ASC")
    fun selectAllPaged(): LiveData<List<T>>?

    @Query("SELECT * FROM namaz_table WHERE date = :date AND city = :city")
    fun select(date: String, city: String): LiveData<List<T>>?

    @Query("SELECT * FROM namaz_table WHERE date = :date AND city = :city")
    fun selectSync(date: String, city: String): List<T>?

}
