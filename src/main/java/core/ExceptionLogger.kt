/*
 * Abstracts reporting an exception together with its context map.
 */
package core

/**
 * Records a failed call with extra data (for example the URL and HTTP code).
 */
interface ExceptionLogger {
    fun log(exception: Throwable, data: Map<String, Any>)
}
