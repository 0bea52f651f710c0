/*
 * Order placement progress: loading, an error with a navigate-up flag, or the resulting order
 * number.
 */
package app.billing.state

sealed class OrderLoadState {
    data object Loading: OrderLoadState()
    data class Error(val message: String, val shouldNavUp: Boolean): OrderLoadState()
    data class Success(val orderNumber: String): OrderLoadState()
}
