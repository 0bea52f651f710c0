/*
 * Empties every table of the injected database on the IO dispatcher, so a main-thread coroutine
 * can await it without blocking.
 */
package app.database2

import com.dorbelia.database.BazaarDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Empties the app database on logout, off the main thread.
 */
class ClearDatabasesUseCase(private val database: BazaarDatabase) {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        database.clearAllTables()
    }
}
