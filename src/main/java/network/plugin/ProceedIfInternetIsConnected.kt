/*
 * Stops a Ktor client's requests before they are sent when the connectivity checker says there is
 * no connection. Config starts with the shared DefaultInternetConnectivityNotifier instance, and
 * the block may replace it. prepare captures the result, and install adds a request-pipeline
 * interceptor at the Before phase that asks the checker on every request.
 */
package network.plugin

import com.tech.bazaar.network.api.exception.NoInternetException
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.client.statement.request
import io.ktor.util.AttributeKey
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf
import network.connectivity.DefaultInternetConnectivityNotifier
import network.connectivity.InternetConnectivityNotifier

internal class ProceedIfInternetIsConnected(private val checker: InternetConnectivityNotifier) {

    internal class Config {
        @JvmField
        var checker: InternetConnectivityNotifier = DefaultInternetConnectivityNotifier.instance
    }

    companion object Plugin : HttpClientPlugin<ProceedIfInternetIsConnected.Config, ProceedIfInternetIsConnected> {

        override fun prepare(block: ProceedIfInternetIsConnected.Config.() -> Unit):ProceedIfInternetIsConnected  {
            return ProceedIfInternetIsConnected(ProceedIfInternetIsConnected.Config().apply(block).checker)
        }

        override fun install(plugin: ProceedIfInternetIsConnected, scope: HttpClient) {
            scope.requestPipeline.intercept(HttpRequestPipeline.Before) {
                // Throwing here ends the pipeline, so the request is not sent and the caller gets
                // the exception; otherwise proceed moves on to the next phase.
                if (plugin.checker.isDisconnected()) { throw NoInternetException(0) }
                proceed()
            }
        }

        // The type is left out when it cannot be resolved at runtime.
        override val key: AttributeKey<ProceedIfInternetIsConnected> = AttributeKey(
            "ProceedIfInternetIsConnected",
            TypeInfo(
                ProceedIfInternetIsConnected::class,
                try { typeOf<ProceedIfInternetIsConnected>() } catch (e: Throwable) { null }
            )
        )
    }
}
