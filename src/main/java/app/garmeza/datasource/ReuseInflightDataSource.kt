package app.garmeza.datasource

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * A [DataSource] that enforces that there is only one [get] call "in-flight" at any given time,
 * reusing the same [Deferred] if a result has been requested concurrently.
 */
class ReuseInflightDataSource<Value : Any>(val source: UpstreamDataSource<Value>) : DataSource<Value> {
    var inflightRequest: Deferred<Value>? = null

    override suspend fun get(): Value {
        return coroutineScope {
            // A caller arriving while a request is pending awaits the same Deferred instead of
            // calling source.get() again.
            inflightRequest ?: run {
                val request = async(Job()) {
                    source.get()
                }
                inflightRequest = request
                // Cleared on any completion, whether success, failure or cancellation, so the next
                // get() starts a fresh upstream call.
                request.invokeOnCompletion { inflightRequest = null }
                launch {
                    request.await()
                }
                request
            }
        }.await()
    }
}
