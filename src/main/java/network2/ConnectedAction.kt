/*
 * Notifies every listener registered on the observer, in list order, by calling onChange.
 */
package network2

internal class ConnectedAction(private val observer: ConnectivityObserver) : () -> Unit {
    override operator fun invoke() {
        observer.listeners.forEach { it.onChange() }
    }
}
