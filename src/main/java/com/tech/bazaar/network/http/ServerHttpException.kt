/*
 * A CustomHttpException subtype with no added state, so callers can catch it separately.
 */
package com.tech.bazaar.network.http

class ServerHttpException : CustomHttpException()
