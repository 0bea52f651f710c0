/*
 * An Error that carries a message and its causing Throwable.
 */
package app.coroutines

class InternalFailure(message: String, cause: Throwable) : Error(message, cause)
