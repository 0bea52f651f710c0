/*
 * Wraps a callback; invoking the wrapper simply runs that callback.
 */
package app.airtime.ui

class CallbackAction(
    val callback: Function0<Unit>
) : Function0<Unit> {
    override fun invoke() {
        callback()
    }
}
