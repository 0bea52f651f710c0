/*
 * Declares a no-argument callable type, invoked like a plain function.
 */
package app.navigation2

fun interface Action {
    operator fun invoke()
}
