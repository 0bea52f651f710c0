/*
 * Clears the cached bearer token on each injected client store, so Ktor loads tokens again on that
 * client's next authenticated request.
 */
package app.navigation2

import io.ktor.client.plugins.auth.authProvider
import io.ktor.client.plugins.auth.providers.BearerAuthProvider

import network.connectivity.ConnectivityStore

class AuthPluginRefresher(
    private val pluginsProvider: Lazy<Iterable<@JvmSuppressWildcards ConnectivityStore>>,
) : Action {

    override fun invoke() {
        // The Lazy resolves the stores only on first invoke; a client with no bearer provider
        // installed gives null and is skipped.
        pluginsProvider.value.forEach { client ->
            client.httpClient.authProvider<BearerAuthProvider>()?.clearToken()
        }
    }
}
