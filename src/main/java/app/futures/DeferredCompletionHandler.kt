package app.futures

import G1.c_2
import Kq.L_2
import java.util.concurrent.CancellationException

class DeferredCompletionHandler(
    val completer: c_2.a_2<Any>,
    val deferred: L_2
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        if (e != null) {
            if (e is CancellationException) {
                // A cancelled Deferred cancels the future as well.
                completer.d = true
                val future = completer.b
                // The references are only dropped when this call actually cancels the future; if
                // it already completed, they stay.
                if (future != null && future.b.cancel(true)) {
                    // Once the future is cancelled, the completer
                    // drops its references.
                    completer.a = null
                    completer.b = null
                    completer.c = null
                }
            } else {
                completer.b(e)
            }
        } else {
            // A null throwable means the Deferred completed normally, so its result is handed to
            // the completer.
            completer.a(deferred.Q())
        }
    }
}
