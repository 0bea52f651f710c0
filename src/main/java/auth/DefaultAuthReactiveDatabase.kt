/*
 * Stores the single Auth record through SQLDelight queries on the IO dispatcher. data turns each
 * query result into an Auth or null, fetch reads its current value, and updateData reads,
 * transforms and saves it.
 */
package auth

import app.di2.AppComponent
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import app.data.auth.Auth
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

internal class DefaultAuthReactiveDatabase(
    private val appComponent: AppComponent,
) : AuthReactiveDatabase {

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun clear() {
        withContext(dispatcher) {
            appComponent.authQueries.clearAuth()
        }
    }

    /**
     * Takes the first emission of data, which runs the query once for the current row.
     */
    override suspend fun fetch(): Auth? = data.first()

    override suspend fun updateData(transform: suspend (Auth?) -> Auth?): Auth? =
        withContext(dispatcher) {
            val existing = data.first()
            val updated = transform(existing)
            // The transform runs before the transaction opens; only the save is inside it.
            appComponent.transaction(noEnclosing = false) {
                appComponent.authQueries.save(updated)
            }
            // Returns the transformed value, not a fresh read of the table.
            updated
        }

    override val data: Flow<Auth?> = appComponent.authQueries.get()
        .asFlow()
        .mapToOneOrNull(dispatcher)
        .map { row ->
            row?.let {
                Auth(
                    username = it.username,
                    authToken = it.authToken,
                    refreshToken = it.refreshToken,
                    expiresAt = it.expiresAt,
                    loggedInAt = it.loggedInAt,
                    refreshedAt = it.refreshedAt,
                    createdAt = it.createdAt,
                    updatedAt = it.updatedAt,
                )
            }
        }
}
