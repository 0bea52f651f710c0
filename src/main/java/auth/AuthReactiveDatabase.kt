package auth

import app.data.auth.Auth
import kotlinx.coroutines.flow.Flow

/**
 * The stored Auth record: a stream of it (null while none is stored), a one-shot read, an update
 * and a clear.
 */
public interface AuthReactiveDatabase {
    val data: Flow<Auth?>

    suspend fun clear()

    suspend fun fetch(): Auth?

    suspend fun updateData(transform: suspend (Auth?) -> Auth?): Auth?
}

/**
 * The repository side's name for the same store.
 */
typealias AuthDataSource = AuthReactiveDatabase
