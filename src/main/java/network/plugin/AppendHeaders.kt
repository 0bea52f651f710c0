package network.plugin

import kotlin.reflect.typeOf

internal class AppendHeaders(private val headers: LinkedHashMap<String, String>) {

    companion object Plugin : ko.y_2<MutableMap<String, String>, AppendHeaders> {
        override fun d(block: MutableMap<String, String>.() -> Unit): AppendHeaders {
            // The block fills a fresh insertion-ordered map, so headers are added in the order the
            // block set them.
            return AppendHeaders(LinkedHashMap<String, String>().apply(block))
        }

        override fun e(plugin: AppendHeaders, scope: fo.c_2) {
            scope.e.f(uo.f_2.g) {
                // Every stored header is added on each request, in map order.
                for ((key, value) in plugin.headers) {
                    a.a().d(key, value)
                }
            }
        }

        // The type is left out when it cannot be resolved at runtime.
        override val key: Fo.a_2<AppendHeaders>
            get() = Fo.a_2(
                "AppendHeaders",
                Ko.a_2(AppendHeaders::class, try { typeOf<AppendHeaders>() } catch (e: Throwable) { null })
            )
    }
}
