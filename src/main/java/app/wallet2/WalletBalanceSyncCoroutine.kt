package app.wallet2

import app.network.LoadState
import kotlinx.coroutines.flow.first

class WalletBalanceSyncCoroutine(
    private val viewModel: WalletViewModel
) {
    /**
     * Waits for the balance call's result (the flow's first value past Loading) and returns it,
     * suspending until one is emitted.
     */
    suspend operator fun invoke() =
        viewModel.balanceRepository.invoke(Unit).first { it !is LoadState.Loading }

}
