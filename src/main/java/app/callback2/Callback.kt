/*
 * Single-action interface; because it is a fun interface, a Kotlin lambda can implement it.
 */
package app.callback2

fun interface Callback {
    fun execute()
}
