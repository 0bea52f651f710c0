/*
 * Loads a wallet for the selected top-up option by setting _options to loading, then publishing
 * the repository's result for the mapped option, parsed amount and selected phone.
 */
package ixlatia

import com.tech.bazaar.topup.ui.cash.load.viewmodel.IxlaTiaViewModel

internal suspend fun IxlaTiaViewModel.loadWallet() {
    _options.value = ApiResult.Loading()
    val selectedOption = topUpOptions.selectedOption()
    val loadOption = IxlaTiaOption.forOptionName(selectedOption?.optionName)
    val amountAsDouble: Double = ResultFactory.parseAmount(amount.value)
    _options.value =
        topUpRepository.fetchWallet(
            ixlaTiaOption = loadOption,
            amount = amountAsDouble,
            phoneNumber = topUpOptions.selectedPhone(),
        )
}
