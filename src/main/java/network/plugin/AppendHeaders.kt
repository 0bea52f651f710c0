/*
 * Adds a fixed set of headers to every request sent by a Ktor client. prepare runs the
 * configuration block once to fill a map, and install registers a request-pipeline interceptor at
 * the State phase that copies each stored pair onto the request being built.
 */
package network.plugin

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.client.statement.request
import io.ktor.util.AttributeKey
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf

internal class AppendHeaders(private val headers: LinkedHashMap<String, String>) {

    companion object Plugin : HttpClientPlugin<MutableMap<String, String>, AppendHeaders> {
        override fun prepare(block: MutableMap<String, String>.() -> Unit): AppendHeaders {
            // A LinkedHashMap keeps insertion order, so headers go out in the order the block put
            // them; a key put twice keeps only its last value.
            return AppendHeaders(LinkedHashMap<String, String>().apply(block))
        }

        override fun install(plugin: AppendHeaders, scope: HttpClient) {
            scope.requestPipeline.intercept(HttpRequestPipeline.State) {
                for ((key, value) in plugin.headers) {
                    // append adds a value instead of replacing one, so a header the request
                    // already has keeps its earlier value next to this one.
                    context.headers.append(key, value)
                }
            }
        }

        // The type is left out when it cannot be resolved at runtime.
        override val key: AttributeKey<AppendHeaders>
            get() = AttributeKey(
                "AppendHeaders",
                TypeInfo(AppendHeaders::class, try { typeOf<AppendHeaders>() } catch (e: Throwable) { null })
            )
    }
}
