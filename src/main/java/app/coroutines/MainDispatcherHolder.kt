/*
 * Picks the main dispatcher's delay support once, when the object initializes; only a "true"
 * property that also finds a DelaySupport at Pq.o_2.a avoids DefaultDelayExecutor.
 */
package app.coroutines

object MainDispatcherHolder {

  @JvmField
  val mainDispatcher: DelaySupport = createMainDispatcher()

  private fun createMainDispatcher(): DelaySupport {
    val str = try {
      System.getProperty("kotlinx.coroutines.main.delay")
    } catch (_: SecurityException) {
      null
    }
    return if (str != null && java.lang.Boolean.parseBoolean(str)) {
      Pq.o_2.a as? DelaySupport ?: DefaultDelayExecutor
    } else {
      DefaultDelayExecutor
    }
  }
}
