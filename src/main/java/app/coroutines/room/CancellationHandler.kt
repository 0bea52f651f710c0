/*
 * Cancellation callback that cancels the platform CancellationSignal and then the job, for any
 * throwable passed in, null included.
 */
package app.coroutines.room

import android.os.CancellationSignal
import kotlinx.coroutines.Job

internal class CancellationHandler(private val signal: CancellationSignal, private val continuation: Job) :
    (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        signal.cancel()
        continuation.cancel(null)
    }
}
