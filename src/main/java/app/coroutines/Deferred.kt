package app.coroutines

/**
 * A job that also yields a value of type T.
 */
interface Deferred<out T> : CoroutineJob {
    /**
     * Waits for the value and returns it.
     */
    suspend fun awaitResult(): T

    /**
     * Returns the completed value.
     */
    fun getCurrentValue(): T

}
