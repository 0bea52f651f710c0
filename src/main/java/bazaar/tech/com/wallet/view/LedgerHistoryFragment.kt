/*
 * Hosts the WalletScreen composable in a ComposeView and sends its back action to the host
 * activity's back-press dispatcher, so the screen's back button behaves like a system back press.
 */
package bazaar.tech.com.wallet.view

import app.wallet.ui.LedgerHistoryFragmentBase
import app.wallet.ui.WalletScreen
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView

class LedgerHistoryFragment : LedgerHistoryFragmentBase() {

    lateinit var contextWrapper: Context

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Keying remember on the fragment keeps one lambda instance across recompositions,
                // so WalletScreen is not handed a new callback on every recomposition.
                val onBackClick: () -> Unit = remember(this@LedgerHistoryFragment) {
                    { requireActivity().onBackPressedDispatcher.onBackPressed() }
                }
                WalletScreen(onBackClicked = onBackClick)
            }
        }
    }
}
