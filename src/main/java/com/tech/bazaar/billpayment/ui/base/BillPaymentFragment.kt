/*
 * Hosts the bill payment flow in a Compose view. Before composing, it loads the wallet passed as
 * JSON in the arguments into the shared view model. It also stores the file provider authority
 * both on the view model's helper and in user preferences, so the graph starts with both in place.
 */
package com.tech.bazaar.billpayment.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.squareup.moshi.Moshi
import com.tech.bazaar.billpayment.domain.common.UserWallet
import androidx.compose.material.MaterialTheme
import app.ui.hilt.HiltBaseFragment
import billpayment.nav.BillPaymentNavGraph
import preferences.FileProviderPrefWriter
import app.session.AppPreferences
import app.session.edit

/**
 * Bill Payments Fragment
 */
internal class BillPaymentFragment : HiltBaseFragment() {
    private val moshi = Moshi.Builder().build()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View {

        // Resize the window for the keyboard so input fields stay visible.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        val viewModel: BillPaymentSharedViewModel by viewModels()

        // Expects user_wallet to be a JSON string; Moshi resolves the adapter to
        // UserWalletJsonAdapter.
        viewModel.updateWallet(moshi.adapter(UserWallet::class.java).fromJson(arguments?.get("user_wallet") as String))

        // A missing, empty or whitespace-only value falls back to the default authority.
        val fileProvider =
            (arguments?.getString("app_file_provider_pref") ?: "").ifBlank {
                "bazaar.tech.com.fileprovider"
            }
        viewModel.billPaymentsSharedHelper.pendingToken = fileProvider
        AppPreferences.userPreferences.edit(
            FileProviderPrefWriter(fileProvider)
        )

        // The bill payment graph in the app's Material theme (no activity in the build provides
        // the bill-payment theme of app/billing/theme).
        return ComposeView(requireActivity()).apply {
            setContent {
                MaterialTheme {
                    BillPaymentNavGraph(viewModel, defaultViewModelProviderFactory)
                }
            }
        }
    }
}
