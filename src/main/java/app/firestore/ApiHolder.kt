/*
 * Forwards each Ktor HTTP client log message to an SLF4J logger at info level, by default the
 * logger named for HttpClient.
 */
package app.firestore

import io.ktor.client.HttpClient
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import io.ktor.client.plugins.logging.Logger as HttpLogger

class ApiHolder(val logger: Logger) : HttpLogger {
    constructor() : this(LoggerFactory.getLogger(HttpClient::class.java)!!)

    override fun log(message: String) = logger.info(message)
}
