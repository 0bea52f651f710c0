/*
 * A no-argument callback; as a fun interface, a lambda can implement it.
 */
package app.callback3

fun interface ActionListener {
    fun onAction()
}
