/*
 * Bridges an OutcomeReceiver callback to a coroutine continuation. The inherited AtomicBoolean
 * records whether an outcome has arrived, so only the first result or error resumes the
 * continuation.
 */
package app.sdk

import android.annotation.SuppressLint
import android.os.OutcomeReceiver
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

@SuppressLint("NewApi")
internal class ContinuationOutcomeReceiver<R : Any, E : Throwable>(private val continuation: Continuation<R>) :
    AtomicBoolean(false),
    OutcomeReceiver<R, E> {

    override fun onError(error: E) {
        // compareAndSet lets exactly one callback win, even when results and errors race on
        // different threads.
        if (compareAndSet(false, true)) {
            continuation.resumeWithException(error)
        }
    }

    override fun onResult(result: R) {
        if (compareAndSet(false, true)) {
            continuation.resume(result)
        }
    }

    override fun toString(): String {
        return "ContinuationOutcomeReceiver(outcomeReceived = ${get()})"
    }
}
