package app.onboarding.coroutines

import kotlinx.coroutines.flow.FlowCollector

/**
 * Swallows the throwable, so the flow ends without emitting anything more.
 */
suspend fun PaidGalvedorErrorHandler(e: FlowCollector<Any?>, t: Throwable) {
    // Errors of the paid galvedor list are ignored.
}
