/*
 * A coroutine that, when run as a Runnable, builds a timeout message and hands a
 * TimeoutCancellationException to B. It also adds timeMillis to its l0 description.
 */
package app.coroutines

import kotlinx.coroutines.TimeoutCancellationException

class TimeoutCoroutine<U, in T: U>(
  @JvmField val timeMillis: Long,
  uCont: gp.c_2<U>
): Pq.s_2<T>(uCont, uCont.context), Runnable {
  override fun l0(): String = super.l0() + "(timeMillis=$timeMillis)"

  override fun run() {
    val delay = delayOf(c) as? TimeoutDiagnostics
    val message = if (delay != null) {
      delay.timeoutMessage() ?: "Timed out waiting for $timeMillis ms"
    } else {
      "Timed out waiting for $timeMillis ms"
    }
    B(TimeoutCancellationException(message, this))
  }
}
