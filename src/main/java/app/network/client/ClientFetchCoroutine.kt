package app.network.client

import network.connectivity.TokenClient

/**
 * Fetches the tokens and wraps the access token, or returns null when there are none.
 */
class ClientFetchCoroutine(
    private val client: TokenClient
) {
    suspend fun run(): mo.i_2? {
        val result = client.fetchTokens()
        // A null fetch result yields null instead of a wrapper.
        return result?.let { mo.i_2(it.accessToken) }
    }
}
