/*
 * Builds the arguments for the top-up options sheet from the wallet amount, the two availability
 * flags in the configs, the selected address's ucId and the profile phone, then shows the sheet in
 * the wallet fragment's child fragment manager.
 */
package app.wallet.ui

import android.os.Bundle
import app.topup.options.TopUpOptionsFragment
import app.wallet.TopUpConfigs
import kotlinx.coroutines.flow.first
import bazaar.tech.com.wallet.view.WalletFragment

class OpenBottomSheetCoroutine(private val fragment: WalletFragment, private val amount: Double, private val topUpConfigs: TopUpConfigs) {
    suspend operator fun invoke() {
        val args = Bundle().apply {
            putDouble("user_wallet", amount)
            putBoolean("cashJazzAvailable", topUpConfigs.isJazzCashAvailable)
            // Suspends until the selected-address flow emits once; a null address or ucId gives an
            // empty zone id.
            putString("zoneId", fragment.paymentStore.value.getSelectedAddressFlow().first()?.ucId ?: "")
            putString("phoneNumber", fragment.profileStore.value.get()?.phone ?: "")
            putBoolean("cashTopUpAvailable", topUpConfigs.isCashTopUpAvailable)
        }
        TopUpOptionsFragment().apply {
            arguments = args
            show(fragment.childFragmentManager, tag)
        }
    }


}
