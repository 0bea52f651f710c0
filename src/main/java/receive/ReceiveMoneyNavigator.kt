/*
 * Callers call onAction with no arguments and get nothing back, so an implementer supplies any
 * context it needs on its own.
 */
package receive

/** Opens the receive-money screen; implemented by the hosting activity. */
interface ReceiveMoneyNavigator {
    fun onAction()
}
