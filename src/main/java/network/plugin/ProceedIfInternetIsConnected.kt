package network.plugin

import com.tech.bazaar.network.api.exception.NoInternetException
import kotlin.reflect.typeOf
import network.connectivity.DefaultInternetConnectivityNotifier
import network.connectivity.InternetConnectivityNotifier

internal class ProceedIfInternetIsConnected(private val checker: InternetConnectivityNotifier) {

    internal class Config2 {
        /**
         * Defaults to the shared notifier, so a configuration block need not set a checker.
         */
        var checker: InternetConnectivityNotifier = DefaultInternetConnectivityNotifier.instance
    }

    companion object Plugin : ko.y_2<ProceedIfInternetIsConnected.Config2, ProceedIfInternetIsConnected> {

        override fun d(block: ProceedIfInternetIsConnected.Config2.() -> Unit):ProceedIfInternetIsConnected  {
            return ProceedIfInternetIsConnected(ProceedIfInternetIsConnected.Config2().apply(block).checker)
        }

        override fun e(plugin: ProceedIfInternetIsConnected, scope: fo.c_2) {
            scope.e.f(uo.f_2.f) {
                // A disconnected check fails the request before it proceeds, throwing
                // NoInternetException with code 0 since no response exists.
                if (plugin.checker.isDisconnected()) { throw NoInternetException(0) }
                // Reached only when connected, letting the request continue down the pipeline.
                c()
            }
        }

        // The type is left out when it cannot be resolved at runtime.
        override val key: Fo.a_2<ProceedIfInternetIsConnected> = Fo.a_2(
            "ProceedIfInternetIsConnected",
            Ko.a_2(
                ProceedIfInternetIsConnected::class,
                try { typeOf<ProceedIfInternetIsConnected>() } catch (e: Throwable) { null }
            )
        )
    }
}
