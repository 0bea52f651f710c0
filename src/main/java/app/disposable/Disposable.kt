/*
 * Declares a contract whose implementers expose a single, no-argument dispose() operation.
 */
package app.disposable

interface Disposable {
    fun dispose()
}
