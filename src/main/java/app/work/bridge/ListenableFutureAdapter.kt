package app.work.bridge

import android.annotation.SuppressLint
import androidx.work.impl.utils.futures.SettableFuture
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Exposes the outcome of a [Job] as a [ListenableFuture] backed by [completer].
 *
 * A cancelled job cancels the future, a failed job fails it with the failure's cause (or the
 * failure itself), and a job that finishes normally must already have completed the future.
 */
@SuppressLint("RestrictedApi")
public class ListenableFutureAdapter<R : Any> constructor(
    job: Job
) : ListenableFuture<R> {
    val completer: SettableFuture<R> = SettableFuture.create()

    init {
        @Suppress("SyntheticAccessor")
        job.invokeOnCompletion { throwable ->
            if (throwable == null) {
                // A job that ends normally must already have set a result; otherwise require
                // throws inside this completion handler.
                require(completer.isDone)
            } else if (throwable is CancellationException) {
                // Job cancellation cancels the future, so get() then throws CancellationException.
                completer.cancel(true)
            } else {
                // Unwraps one level so callers see the underlying failure; a throwable without a
                // cause is passed as is.
                completer.setException(throwable.cause ?: throwable)
            }
        }
    }

    override fun addListener(runnable: Runnable, executor: Executor) {
        completer.addListener(runnable, executor)
    }

    /**
     * Cancels only the future; the job keeps running.
     */
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        return completer.cancel(mayInterruptIfRunning)
    }

    override fun get(): R {
        return completer.get()
    }

    override fun isCancelled(): Boolean {
        return completer.isCancelled
    }

    override fun isDone(): Boolean {
        return completer.isDone
    }

    @Throws(InterruptedException::class, TimeoutException::class)
    override fun get(timeout: Long, unit: TimeUnit): R {
        return completer.get(timeout, unit)
    }
}
