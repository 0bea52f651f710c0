package app.history.ui

import Am.ActionDispatcher
import kotlin.jvm.internal.Lambda

/**
 * Adapts the dispatcher to a plain () -> Unit so it can be passed where a no-argument callback is
 * expected.
 */
class ActionInvoker(private val dispatcher: ActionDispatcher) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Forward the tap to the dispatcher
        dispatcher.invoke()
    }
}
