/*
 * Available-limit states: a loaded limit, loading, or an error holding an Int message.
 */
package app.wallet

sealed interface WalletState {
    data class Success(val availableLimit: Double) : WalletState
    data object Loading : WalletState
    data class Error(val message: Int = 2132017248) : WalletState
}
