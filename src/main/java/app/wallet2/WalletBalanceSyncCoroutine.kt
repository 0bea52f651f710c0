package app.wallet2

import kotlinx.coroutines.flow.first

class WalletBalanceSyncCoroutine(
    private val viewModel: WalletViewModel
) {
    /**
     * Waits for the first value from the balance flow and returns it, suspending until one is
     * emitted.
     */
    suspend operator fun invoke() =
        viewModel.balanceRepository.invoke(Unit).first()

}
