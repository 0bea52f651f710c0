/*
 * Builds a call-id plugin configured by CallIdConfig. On each request the providers are tried in
 * order, and the first non-null id is passed to every interceptor. When no provider yields an id,
 * no interceptor runs.
 */
package callid

import Iq.c_2
import kotlin.coroutines.coroutineContext

val CallId = c_2.h("CallId", ::CallIdConfig) {
    val providers = pluginConfig.headerNames
    val interceptors = pluginConfig.headerValues

    if (pluginConfig.generateOnMissing) {
        // Looks up the coroutine context element but never yields an id
        providers.add(0) { _ ->
            coroutineContext[eo.a_2.a]
            null
        }
    }

    onRequest { request, _ ->
        val callId = providers.firstNotNullOfOrNull { it(request) } ?: return@onRequest
        for (interceptor in interceptors) {
            interceptor(request, callId)
        }
    }
}
