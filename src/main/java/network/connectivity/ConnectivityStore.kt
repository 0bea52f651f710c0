package network.connectivity

import io.ktor.client.HttpClient

/**
 * Holds the HTTP client it was given; callers reach it as source or as httpClient.
 */
class ConnectivityStore(
    val source: HttpClient,
) {
    val httpClient: HttpClient get() = source
}
