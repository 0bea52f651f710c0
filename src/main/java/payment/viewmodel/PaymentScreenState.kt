/*
 * Top-level payment screen state: loading, or success carrying the full UI model, each with a
 * short toString.
 */
package payment.viewmodel

sealed class PaymentScreenState {
    data class SuccessState(val data: PaymentScreenUIStateModel) : PaymentScreenState() {
        override fun toString() = "Success(data=$data)"
    }
    data object LoadingState : PaymentScreenState() {
        override fun toString() = "Loading"
    }
}
