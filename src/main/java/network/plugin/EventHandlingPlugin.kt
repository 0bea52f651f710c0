package network.plugin

import app.campaign.CookieStore
import utils.AppUtils
import com.tech.bazaar.network.api.exception.ClientHttpException
import com.tech.bazaar.network.api.exception.ServerHttpException
import kotlinx.coroutines.launch
import kotlin.reflect.typeOf

internal class EventHandlingPlugin(private val client: CookieStore?) {
    internal class Config2 {
        var client: CookieStore? = null
    }

    companion object Plugin : ko.y_2<Config2, EventHandlingPlugin> {

        override fun d(block: Config2.() -> Unit): EventHandlingPlugin {
            return EventHandlingPlugin(Config2().apply(block).client)
        }

        override fun e(plugin: EventHandlingPlugin, scope: fo.c_2) {
            scope.h.f(wo.b_2.h) { response ->

                val statusCode = response.f().a
                // Codes outside 400..599 fall through without a report; each range gets its own
                // event name and exception type.
                when {
                    statusCode in 400..499 -> {
                        // Reporting runs in a launched coroutine, so the response continues
                        // without waiting for it to finish.
                        launch {
                            val client = plugin.client
                            // With no client configured, errors are not reported at all.
                            if (client != null) {
                                AppUtils.reportException(
                                    client,
                                    "client_http_error",
                                    ClientHttpException(response.f().a, response.b().c().k().g)
                                )
                            }
                        }
                    }

                    statusCode in 500..599 -> {
                        launch {
                            val client = plugin.client
                            if (client != null) {
                                AppUtils.reportException(
                                    client,
                                    "server_http_error",
                                    ServerHttpException(response.f().a, response.b().c().k().g)
                                )
                            }
                        }
                    }
                }
                // The response is passed on after the status check whatever its code, so reporting
                // never changes what the caller receives.
                d(response)
            }
        }

        // The type is left out when it cannot be resolved at runtime.
        override val key: Fo.a_2<EventHandlingPlugin> = Fo.a_2(
            "EventHandlingPlugin",
            Ko.a_2(EventHandlingPlugin::class, try { typeOf<EventHandlingPlugin>() } catch (e: Throwable) { null })
        )
    }
}
