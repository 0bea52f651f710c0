package network2

internal class DisconnectedAction(private val observer: ConnectivityObserver) : () -> Unit {
    override operator fun invoke() {
        // No listener callback is invoked when the connection drops
        observer.listeners.forEach { _ -> }
    }
}
