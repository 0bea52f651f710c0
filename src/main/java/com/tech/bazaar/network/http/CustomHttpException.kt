/*
 * An open base exception whose message is fixed, and final, as "HTTP 0 null" for every subclass.
 */
package com.tech.bazaar.network.http

open class CustomHttpException : RuntimeException() {
    final override val message: String
        get() = "HTTP 0 null"
}
