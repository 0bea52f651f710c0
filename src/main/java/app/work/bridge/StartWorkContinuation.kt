package app.work.bridge

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [CoroutineWorker.doWork] and completes the worker's future with the returned result,
 * or with the failure if doing the work or setting the result throws.
 */
private suspend fun CoroutineScope.startWork(worker: CoroutineWorker) {
    try {
        val result = worker.doWork()
        // Catching Throwable makes cancellation of doWork also fail the future, so it never stays
        // pending.
        worker.future.set(result)
    } catch (e: Throwable) {
        worker.future.setException(e)
    }
}
