/*
 * Gives each thread its own event loop, lazily creating a blocking loop for the calling thread and
 * caching it in a ThreadLocal.
 */
package app.coroutines

object ThreadEventLoopHolder {
    @JvmField
    val threadLocalEventLoop: ThreadLocal<EventLoopBase?> = ThreadLocal()

    @JvmStatic
    fun currentEventLoop(): EventLoopBase {
        val threadLocal = threadLocalEventLoop
        return threadLocal.get() ?: ThreadBlockingLoop(Thread.currentThread()).also { threadLocal.set(it) }
    }
}
