/*
 * Reports failed responses of a Ktor client as exceptions through AppUtils.reportException, using
 * a CookieStore taken from the configuration. prepare reads that store out of Config once. install
 * adds a receive-pipeline interceptor at the After phase that checks each status code, starts a
 * coroutine to report a 4xx or 5xx code, and then passes the response on unchanged. Nothing is
 * reported when no store was set.
 */
package network.plugin

import app.campaign.CookieStore
import utils.AppUtils
import com.tech.bazaar.network.api.exception.ClientHttpException
import com.tech.bazaar.network.api.exception.ServerHttpException
import kotlinx.coroutines.launch
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.client.statement.request
import io.ktor.util.AttributeKey
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf

internal class EventHandlingPlugin(private val client: CookieStore?) {
    /**
     * Filled by the block passed to prepare; client stays null unless the block sets it.
     */
    internal class Config {
        @JvmField
        var client: CookieStore? = null
    }

    companion object Plugin : HttpClientPlugin<Config, EventHandlingPlugin> {

        override fun prepare(block: Config.() -> Unit): EventHandlingPlugin {
            return EventHandlingPlugin(Config().apply(block).client)
        }

        override fun install(plugin: EventHandlingPlugin, scope: HttpClient) {
            scope.receivePipeline.intercept(HttpReceivePipeline.After) { response ->

                val statusCode = response.status.value
                // Example: 404 falls in 400..499 and is reported as client_http_error, and 503 as
                // server_http_error; 200 or 302 matches neither branch.
                when {
                    statusCode in 400..499 -> {
                        // launch returns at once, so the response moves on without waiting for the
                        // report to finish.
                        launch {
                            val client = plugin.client
                            if (client != null) {
                                AppUtils.reportException(
                                    client,
                                    "client_http_error",
                                    ClientHttpException(response.status.value, response.request.url.toString())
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
                                    ServerHttpException(response.status.value, response.request.url.toString())
                                )
                            }
                        }
                    }
                }
                // Handing the same response on lets later receive stages and the caller see it
                // whether or not a report was started.
                proceedWith(response)
            }
        }

        // The type is left out when it cannot be resolved at runtime.
        override val key: AttributeKey<EventHandlingPlugin> = AttributeKey(
            "EventHandlingPlugin",
            TypeInfo(EventHandlingPlugin::class, try { typeOf<EventHandlingPlugin>() } catch (e: Throwable) { null })
        )
    }
}
