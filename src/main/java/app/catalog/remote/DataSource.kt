package app.catalog.remote

import kotlinx.coroutines.flow.Flow

interface DataSource<T> {

    val data: Flow<T>

    // Request for refresh the underlying data source.
    suspend fun refresh()

    // Get the current value.
    suspend fun get(): T

    /**
     * Runs collectPaging with the data value as its receiver.
     */
    suspend fun collect(collectPaging: suspend T.() -> Unit)

}
