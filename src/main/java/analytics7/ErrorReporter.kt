/*
 * The sink for failed profile requests; implementers receive the code, the server's message and
 * the app's own text.
 */
package analytics7

/**
 * Reports a failed profile request: the error code, the message from the response and the app's
 * own description of the failure.
 */
interface ErrorReporter {
    fun reportError(code: String, message: String, customMessage: String)
}
