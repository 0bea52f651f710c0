/*
 * Wraps a Ktor failure to transform the response body as a network client exception with a fixed
 * message.
 */
package com.tech.bazaar.network.api.exception

import io.ktor.client.call.NoTransformationFoundException

class BadResponseException(e: NoTransformationFoundException) : NetworkClientException(
    "Received invalid response from the server that is either not parsable or malformed", e
)
