/*
 * Adapts an L_2 job into a c_2.d_2 future by wrapping it in DeferredAsFuture and passing that to
 * c_2.a.
 */
package app.futures

import G1.c_2
import Kq.L_2

object DeferredFutures {

    @JvmStatic
    fun asListenableFuture(job: L_2): c_2.d_2<Any> {
        return c_2.a(DeferredAsFuture(job, "Deferred.asListenableFuture"))
    }
}
