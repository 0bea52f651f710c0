/*
 * Gives each subclass one coroutine scope, built per instance, that is both handed to the
 * ViewModel superclass and exposed through scopeHolder.
 */
package app.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class BaseViewModel private constructor(scope: CoroutineScope) : ViewModel(scope) {
    val scopeHolder = ScopeHolder(scope)

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope and its other
     * children.
     */
    constructor() : this(CoroutineScope(SupervisorJob() + mainDispatcherOrEmpty()))
}

// Falls back to an empty context where no main dispatcher is available.
private fun mainDispatcherOrEmpty(): CoroutineContext =
    try {
        Dispatchers.Main.immediate
    } catch (e: NotImplementedError) {
        EmptyCoroutineContext
    } catch (e: IllegalStateException) {
        EmptyCoroutineContext
    }
