package utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * Represents a single, self-contained piece of business logic.
 *
 * This abstract class defines the operational contract for a use case, which includes:
 * 1. Running its work on the given [CoroutineDispatcher].
 * 2. Providing both a suspendable version of the logic ([run]) and a
 *    reactive [Flow] version ([execute]) for different calling patterns.
 * 3. A generic [createFlow] method that must be implemented by subclasses to
 *    return the specific data stream.
 *
 * @param P The type of the parameters or request data object.
 * @param R The type of the result or data to be returned.
 * @property coroutineDispatcher The [CoroutineDispatcher] where the use case's logic will be executed.
 */
abstract class UseCase<P : Any?, out R : Any?>(private val coroutineDispatcher: CoroutineDispatcher) {

    /**
     * Runs [run] on [coroutineDispatcher].
     *
     * @param params The input parameters for the operation.
     * @return The result of the operation.
     */
    suspend operator fun invoke(params: P): R = withContext(coroutineDispatcher) { run(params) }

    /**
     * The use case's primary logic as a suspending function.
     * [invoke] calls it on [coroutineDispatcher].
     *
     * @param params The input parameters for the operation.
     * @return The result of the operation.
     */
    abstract suspend fun run(params: P): R

    /**
     * Executes the use case and returns a reactive [Flow].
     * This method calls the protected `createFlow` to get the operation's data stream
     * and ensures it's configured to run on the correct [coroutineDispatcher].
     *
     * @param params The input parameters for the operation.
     * @return A [Flow] that emits the result of the operation.
     */
    fun execute(params: P): Flow<R> = createFlow(params).flowOn(coroutineDispatcher)

    /**
     * The core implementation hook for subclasses.
     *
     * Subclasses must implement this method to define how the data flow is created
     * based on the provided parameters.
     *
     * This method is not intended to be called directly. Use [execute] instead.
     *
     * @param params The input parameters for the operation.
     * @return A [Flow] representing the operation.
     */
    protected abstract fun createFlow(params: P): Flow<R>
}
