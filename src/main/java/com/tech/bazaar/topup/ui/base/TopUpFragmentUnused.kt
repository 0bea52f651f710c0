/*
 * Chooses what the top-up screen composes: either the history's navigation host, or the options
 * content wrapped in store-creation options for the composables beneath it.
 */
package com.tech.bazaar.topup.ui.base

import common.LocalStoreCreationOptions
import common.StoreCreationOptions
import requestlist.setupNavHost
import dorretec.DorreTecHost

/**
 * TopUpFragment's calls into screens out of the build, verbatim: the top-up history's request
 * list (its host, setupNavHost), the store-creation options the cash screens read, and the cash
 * graph for the BAZAAR and TEZ_CASH options (DorreTecHost; the wallet config offers neither). Out
 * of the build (build-exclude.txt).
 */
class TopUpFragmentUnused : BaseFragment() {
    fun content(showTopUpHistory: Boolean, detail: TopUpOptionsDetail?) {
                    // When history is shown, detail is ignored.
                    if (showTopUpHistory) {
                        // Top Up History
                        setupNavHost()
                    } else {
                        // Provides the flag read from the fragment arguments (false when the
                        // arguments or the key are absent) and the chosen option to everything
                        // composed inside.
                        CompositionLocalProvider(
                            LocalStoreCreationOptions provides StoreCreationOptions(
                                isStoreCreationFlow = arguments?.getBoolean("storeCreationFlow") ?: false,
                                selectedOption = detail
                            )
                        ) {
                            // Any other option, or a null detail, composes nothing here.
                            when (detail?.optionDetail) {
                                OptionDetailType.BAZAAR, OptionDetailType.TEZ_CASH -> {
                                    DorreTecHost()
                                }
                            }
                        }
                    }
    }
}
