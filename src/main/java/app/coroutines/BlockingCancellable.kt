package app.coroutines

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * Interrupts the thread that created it when the job completes, unless finishAndDispose ran first.
 */
class BlockingCancellable : JobCompletionNode() {
    @JvmField
    val thread: Thread = Thread.currentThread()

    companion object {
        @JvmField
        val STATE_UPDATER: AtomicIntegerFieldUpdater<BlockingCancellable> = AtomicIntegerFieldUpdater.newUpdater(
            BlockingCancellable::class.java,
            "_state\$volatile",
        )

        // 0 -- initial
        // 1 -- finished
        // 2 -- interrupt in progress
        // 3 -- interrupted

        @JvmStatic
        fun illegalState(state: Int): Nothing =
            throw IllegalStateException("Illegal state $state")
    }

    override fun isCancellingHandler(): Boolean {
        return true
    }

    override fun onCompletion(action: Throwable?) {
        while (true) { // lock-free loop on state
            val state = STATE_UPDATER[this]
            when (state) {
                0 -> { // not cancelled yet
                    // State 2 is set before interrupting, so finishAndDispose spins instead of
                    // returning while the interrupt is in flight.
                    if (STATE_UPDATER.compareAndSet(this, state, 2)) {
                        thread.interrupt()
                        // State 3 tells finishAndDispose that an interrupt was delivered and must
                        // be cleared.
                        STATE_UPDATER[this] = 3
                        return
                    }
                }
                1, 2, 3 -> return // already complete
                else -> illegalState(state)
            }
        }
    }

    @Volatile
    private var `_state$volatile`: Int = 0

    @JvmField
    var disposeHandle: DisposeHandle? = null

    fun finishAndDispose() {
        while (true) { // lock-free loop on state
            when (val state = STATE_UPDATER[this]) {
                0 -> { // not cancelled yet
                    // Moving to 1 makes any later onCompletion a no-op. A null disposeHandle means
                    // nothing is disposed.
                    if (STATE_UPDATER.compareAndSet(this, state, 1)) {
                        disposeHandle?.dispose() // we can dispose it now
                        return
                    }
                }
                2 -> continue // spin until the interrupt has finished (state 3)
                3 -> { // cancelled
                    Thread.interrupted() // we'll consume its interrupted status
                    return
                }
                else -> illegalState(state)
            }
        }
    }

}
