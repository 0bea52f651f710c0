/*
 * Callback with one method, onComplete, that takes and returns nothing.
 */
package callbacks

interface SimpleCallback {
    fun onComplete()
}
