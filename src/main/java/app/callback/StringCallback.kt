/*
 * Single-method callback that passes one String value to its implementer.
 */
package app.callback

interface StringCallback {
    fun onValue(value: String)
}
