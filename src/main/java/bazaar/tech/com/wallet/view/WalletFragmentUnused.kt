/*
 * Builds the wallet screen in code as a ComposeView rather than from a layout, and reloads its
 * data whenever the fragment resumes.
 */
package bazaar.tech.com.wallet.view

import H1.AppNavigator
import H6.WalletHelper
import app.lending2.FeatureManager
import F6.WalletEventHandler

/**
 * Members of WalletFragment from another version, verbatim: their types (and refreshScreen) are in
 * no file, and nothing reads the three fields. Kept out of the build (build-exclude.txt).
 */
class WalletFragmentUnused : WalletFragmentBase(), KoinComponent {

    lateinit var appNavigator: AppNavigator

    lateinit var featureManager: FeatureManager

    lateinit var walletHelper: WalletHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext throws if the fragment is not attached, and onCreateView runs only while
        // it is.
        return ComposeView(requireContext()).apply {
            setContent {
                // remember keyed on the fragment keeps one event handler across recompositions
                // instead of creating a new one each time.
                UserWalletScreen(
                    viewModel = walletViewModel,
                    onAction = remember(this@WalletFragment) { WalletEventHandler(this@WalletFragment) }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, including the return from a screen opened from the wallet.
        refreshScreen()
    }
}
