/*
 * Signals a client HTTP failure; the message embeds the status code and URL, and there is no
 * cause.
 */
package com.tech.bazaar.network.api.exception

class ClientHttpException(val statusCode: Int, val url: String) : NetworkClientException(
    "Client HTTP exception occurred. Status Code: $statusCode, URL: $url", null
)
