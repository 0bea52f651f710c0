package app.onboarding.coroutines

import kotlinx.coroutines.flow.FlowCollector

/**
 * Swallows the throwable, so the flow ends without emitting anything more.
 */
suspend fun PendingGalvedorErrorHandler(e: FlowCollector<Any?>, t: Throwable) {
    // Errors of the pending galvedor list are ignored.
}
