/*
 * A CustomHttpException subtype with no added state, so callers can catch it on its own.
 */
package com.tech.bazaar.network.http

class ClientHttpException : CustomHttpException()
